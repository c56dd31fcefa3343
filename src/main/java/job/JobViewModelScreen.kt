/*
 * Holds the composable bodies of two job routes and exposes them as static calls that take a
 * composer directly. Each call invokes its stored lambda on the caller's composer with 0 as the
 * changed flags instead of the caller's value.
 */
package job

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.jobpost.ui.JobPostCreationRoute
import app.screens.JobDetailsRoute
import compute.Composer

/**
 * Route holder of the job post routes: JobPostCreationV2 (routeId 0; app/jobpost/CreationFlow.kt
 * kind 0, app/jobpost/ui/JobPostCreationScreen.kt) and JobPostDetails (routeId 1; app/screens/JobPostDetailsViewModel.kt, app/screens/JobDetailsScreen.kt).
 */
object JobViewModelScreen {
    /**
     * Built once, so every JobRoute call composes the same lambda instance with the details route.
     */
    private val jobDetails: @Composable (Modifier, jobdeeplink.JobDeepLinkParams) -> Unit =
        { modifier, params -> JobDetailsRoute(modifier, params) }
    private val jobPost: @Composable (Modifier) -> Unit = { modifier -> JobPostCreationRoute(modifier) }

    /**
     * The creation route takes only the modifier, so params never reaches it.
     */
    @JvmStatic
    fun JobsRoute(modifier: Modifier, params: Any?, composer: Composer, changed: Int) {
        (jobPost as ComposableLambda).invoke(modifier, composer, 0)
    }

    /**
     * Modifier and params pass straight through to JobDetailsRoute.
     */
    @JvmStatic
    fun JobRoute(modifier: Modifier, params: jobdeeplink.JobDeepLinkParams, composer: Composer, changed: Int) {
        (jobDetails as ComposableLambda).invoke(modifier, params, composer, 0)
    }
}
