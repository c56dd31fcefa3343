package jobview

import androidx.compose.ui.Modifier
import compute.Composer

/**
 * Route holder of Applicants (routeId 3, jobId): app/applicants/ApplicantsScreen.kt, whose list
 * flow (ApplicantsListFlow) is not in the build yet: the route composes nothing.
 */
object JobViewScreen {
    @JvmStatic
    fun JobViewRoute(modifier: Modifier, jobId: String, composer: Composer, changed: Int) {
    }
}
