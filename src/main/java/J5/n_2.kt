package J5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Navigation-compose's graph builder functions under their shrunk name. */
object n_2 {
    /**
     * NavGraphBuilder.composable(route, arguments, content); the mask marks the arguments left at
     * their defaults (bit 1 the arguments, bits 2 to 7 deep links and transitions).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        builder.composable(
            route = route,
            arguments = if (mask and 2 != 0 || arguments == null) emptyList() else arguments,
            content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
    }
}
