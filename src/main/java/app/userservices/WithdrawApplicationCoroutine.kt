package app.userservices

public suspend fun withdrawApplication(viewModel: UserServiceListViewModel, serviceId: String): Unit {
        viewModel.getMediaStore().pauseService(serviceId)
        // Refresh runs only once pausing returns; a thrown error skips it.
        viewModel.refreshData()
    }
