package settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.jobs.flow.AllJobsScreen
import compute.Composer

/**
 * Route holder of AllJobs (routeId 2): app.jobs.flow.AllJobsScreen, whose flow
 * (app/jobs/flow/JobPostListViewModel.kt) comes from Koin.
 */
object SettingsScreens {
    private val allJobsScreen: @Composable (Modifier) -> Unit = { AllJobsScreen(it) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SettingsRoute(modifier: Modifier, composer: Composer, changed: Int) {
        (allJobsScreen as Function3<Modifier, Composer, Int, Unit>).invoke(modifier, composer, 0)
    }
}
