package overview

import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of Menu (routeId 6; auth/AuthFlow.kt kind 1, the menu flow). The menu screen is not
 * in the build yet: the route composes nothing.
 */
object OverviewScreen {
    @JvmStatic
    fun OverviewRoute(modifier: Modifier, composer: Composer, changed: Int) {
    }
}
