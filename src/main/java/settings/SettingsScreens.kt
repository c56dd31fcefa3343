package settings

import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of AllJobs (routeId 2; app/jobs/flow/JobPostListViewModel.kt). Its screen is not in
 * the build yet: the route composes nothing.
 */
object SettingsScreens {
    @JvmStatic
    fun SettingsRoute(modifier: Modifier, composer: Composer, changed: Int) {
    }
}
