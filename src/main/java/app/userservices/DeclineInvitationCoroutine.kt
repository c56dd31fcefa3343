package app.userservices

import app.jobs.StateUpdateLambda
import app.userservice.JobApplicationItem

public suspend fun declineInvitation(viewModel: UserServiceListViewModel, item: JobApplicationItem): Unit {
        viewModel.getJobApi().denyApplication(
            item.getId(),
            viewModel.user.userId
        )
        // Runs after the decline call, so a failure there leaves the item unchanged.
        viewModel.updateState(
            StateUpdateLambda(item, 19)
        )
    }

/** declineInvitation in the form its callers run it: built, then executed. */
class DeclineInvitationCoroutine(private val viewModel: UserServiceListViewModel, private val item: JobApplicationItem) {
    suspend fun execute() = declineInvitation(viewModel, item)
}
