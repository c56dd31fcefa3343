package app.userservices

public suspend fun cancelApplication(viewModel: UserServiceListViewModel, serviceId: String): Unit {
        viewModel.getMediaStore().deleteService(serviceId)
        // Reload after the store call so the list reflects the change.
        viewModel.refreshData()
    }
