/*
 * Exposes the applicants route as a static call. JobViewRoute invokes the stored composable with
 * the modifier and job id on the caller's composer, and passes 0 as the changed flags instead of
 * the caller's value.
 */
package jobview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.applicants.ApplicantsRoute
import compute.Composer

/**
 * Route holder of Applicants (routeId 3, jobId): app/applicants/ApplicantsScreen.kt with its list
 * flow (app/applicants/ApplicantsListFlow.kt).
 */
object JobViewScreen {
    /**
     * Built once and shared by every call.
     */
    private val content: @Composable (Modifier, String) -> Unit = { modifier, jobId -> ApplicantsRoute(modifier, jobId) }

    @JvmStatic
    fun JobViewRoute(modifier: Modifier, jobId: String, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(modifier, jobId, composer, 0)
    }
}
