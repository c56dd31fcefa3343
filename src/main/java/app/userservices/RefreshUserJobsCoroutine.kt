package app.userservices

import app.userservice.JobApplicationItem

public suspend fun refreshUserJobs(viewModel: UserServiceListViewModel, item: JobApplicationItem): Unit {
        viewModel.getChatStore().withdrawApplication(
            item.getId(),
            viewModel.user.userId
        )
        // Runs after the withdrawal call, so a failure there leaves the item unchanged.
        viewModel.updateState { state -> state.copy(items = state.items.filterNot { it.id == item.id }) }
    }
