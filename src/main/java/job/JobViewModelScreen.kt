package job

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.screens.JobDetailsRoute
import compute.Composer

/**
 * Route holder of the job post routes: JobPostCreationV2 (routeId 0; app/jobpost/CreationFlow.kt
 * kind 0 with app/orderform, whose screen is not in the build yet: the route composes nothing) and
 * JobPostDetails (routeId 1; app/screens/JobPostDetailsViewModel.kt, app/screens/JobDetailsScreen.kt).
 */
object JobViewModelScreen {
    private val jobDetails: @Composable (Modifier, jobdeeplink.JobDeepLinkParams) -> Unit =
        { modifier, params -> JobDetailsRoute(modifier, params) }

    @JvmStatic
    fun JobsRoute(modifier: Modifier, params: Any?, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun JobRoute(modifier: Modifier, params: jobdeeplink.JobDeepLinkParams, composer: Composer, changed: Int) {
        (jobDetails as ComposableLambda).invoke(modifier, params, composer, 0)
    }
}
