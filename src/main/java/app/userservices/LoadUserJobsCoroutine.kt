package app.userservices

import app.jobs.StateUpdateLambda
import app.userservice.JobApplicationItem

public suspend fun loadUserJobs(viewModel: UserServiceListViewModel, item: JobApplicationItem): Unit {
        viewModel.getChatStore().acceptApplication(
            item.getId(),
            viewModel.user.userId
        )
        // Local state changes only after the chat store call returns without throwing.
        viewModel.updateState(
            StateUpdateLambda(item, 19)
        )
    }

/** loadUserJobs in the form its callers run it: built, then executed. */
class LoadUserJobsCoroutine(private val viewModel: UserServiceListViewModel, private val item: JobApplicationItem) {
    suspend fun execute() = loadUserJobs(viewModel, item)
}
