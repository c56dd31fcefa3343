package overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of Menu (routeId 6; auth/AuthFlow.kt kind 1, the menu flow): [MenuScreen].
 */
object OverviewScreen {
    private val menuScreen: @Composable (Modifier) -> Unit = { MenuScreen(it) }

    @JvmStatic
    fun OverviewRoute(modifier: Modifier, composer: Composer, changed: Int) {
        // The runtime's lambda type: a cast to Function3 is refused (Kotlin counts it a Function2 first).
        (menuScreen as Any as ComposableLambda).invoke(modifier, composer, 0)
    }
}
