package J5

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Navigation-compose's graph builder functions under their shrunk name. */
object n_2 {
    /**
     * NavGraphBuilder.composable(route, arguments, content); the mask marks the arguments left at
     * their defaults (bit 1 the arguments, bits 2 to 7 deep links and transitions). The content is a
     * composable lambda taking the animated scope and the back-stack entry.
     */
    @JvmStatic
    fun p(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        val lambda = content as ComposableLambda
        builder.composable(
            route = route,
            arguments = if (mask and 2 != 0 || arguments == null) emptyList() else arguments,
        ) { entry -> lambda.invoke(this, entry, currentComposer, 0) }
    }
}
