package app.userservices

import app.jobs.StateUpdateLambda
import app.userservice.JobApplicationItem

public suspend fun refreshUserJobs(viewModel: UserServiceListViewModel, item: JobApplicationItem): Unit {
        viewModel.getChatStore().denyApplication(
            item.getId(),
            viewModel.user.userId
        )
        // Runs after the withdrawal call, so a failure there leaves the item unchanged.
        viewModel.updateState(
            StateUpdateLambda(item, 19)
        )
    }

/** refreshUserJobs in the form its callers run it: built, then executed. */
class RefreshUserJobsCoroutine(private val viewModel: UserServiceListViewModel, private val item: JobApplicationItem) {
    suspend fun execute() = refreshUserJobs(viewModel, item)
}
