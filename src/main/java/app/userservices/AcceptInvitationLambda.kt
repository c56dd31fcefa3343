/*
 * Accepts a job-match invitation by running AcceptInvitationCoroutine for the given match inside
 * the view model's runSafelyDefaults wrapper.
 */
package app.userservices

import app.common.CommonUtils.runSafelyDefaults
import app.userservice.JobMatch

class AcceptInvitationLambda(private val viewModel: UserServiceListViewModel, private val action: JobMatch) {
    suspend fun execute() {
        viewModel.runSafelyDefaults { AcceptInvitationCoroutine(viewModel, action).execute() }
    }
}
