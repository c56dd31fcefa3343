package settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.jobs.flow.AllJobsScreen
import compute.Composer

/**
 * Route holder of AllJobs (routeId 2): app.jobs.flow.AllJobsScreen, whose flow
 * (app/jobs/flow/JobPostListViewModel.kt) comes from Koin.
 */
object SettingsScreens {
    private val allJobsScreen: @Composable (Modifier) -> Unit = { AllJobsScreen(it) }

    @JvmStatic
    fun SettingsRoute(modifier: Modifier, composer: Composer, changed: Int) {
        // The runtime's lambda type: a cast to Function3 is refused (Kotlin counts it a Function2 first).
        (allJobsScreen as Any as ComposableLambda).invoke(modifier, composer, 0)
    }
}
