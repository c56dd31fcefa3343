package app.category.ui2

import ai.ixrerio.navigation.NavigationController
import app.common.buildSupportEmail
import app.flow.all_jobs.navigation.AllJobsDestination
import app.flow.all_services.navigation.AllServicesDestination
import app.job.dispatchAndNotify

/**
 * Home's plain taps: kind 0 the services section's "view all" (all services), 1 the jobs section's (all jobs),
 * anything else the help banner's contact button (the support e-mail, with the user's name and id when loaded).
 */
class SingleValueRule(
    private val host: CategoryHost,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        with(host.viewModel) {
            when (kind) {
                0 -> navigator.dispatchAndNotify(AllServicesDestination())
                1 -> navigator.dispatchAndNotify(AllJobsDestination())
                else -> (navigator as NavigationController).sendEmail(buildSupportEmail(userData))
            }
        }
    }
}
