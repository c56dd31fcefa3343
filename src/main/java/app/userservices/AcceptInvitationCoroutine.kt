package app.userservices

import app.jobs.StateUpdateLambda
import app.userservice.JobApplicationItem

public suspend fun acceptInvitation(viewModel: UserServiceListViewModel, item: JobApplicationItem): Unit {
        viewModel.getJobApi().acceptApplication(
            item.getId(),
            viewModel.user.userId
        )
        // Local state changes only after the job API call returns without throwing.
        viewModel.updateState(
            StateUpdateLambda(item, 19)
        )
    }

/** acceptInvitation in the form its callers run it: built, then executed. */
class AcceptInvitationCoroutine(private val viewModel: UserServiceListViewModel, private val item: JobApplicationItem) {
    suspend fun execute() = acceptInvitation(viewModel, item)
}
