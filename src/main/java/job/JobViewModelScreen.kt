package job

import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of the job post routes: JobPostCreationV2 (routeId 0; app/jobpost/CreationFlow.kt
 * kind 0 with app/orderform) and JobPostDetails (routeId 1;
 * app/screens/JobPostDetailsViewModel.kt). Neither flow's screen is in the build yet: the routes
 * compose nothing.
 */
object JobViewModelScreen {
    @JvmStatic
    fun JobsRoute(modifier: Modifier, params: Any?, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun JobRoute(modifier: Modifier, params: jobdeeplink.JobDeepLinkParams, composer: Composer, changed: Int) {
    }
}
