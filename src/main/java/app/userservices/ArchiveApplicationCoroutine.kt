package app.userservices

public suspend fun archiveApplication(viewModel: UserServiceListViewModel, serviceId: String): Unit {
        viewModel.getMediaStore().deactivateService(serviceId)
        // Data is refetched rather than the item being removed locally.
        viewModel.refreshData()
    }
