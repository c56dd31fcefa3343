package app.userservices

public suspend fun deleteService(viewModel: UserServiceListViewModel, serviceId: String): Unit {
        viewModel.getServiceApi().deleteService(serviceId)
        // Data is refetched rather than the item being removed locally.
        viewModel.refreshData()
    }

/** deleteService in the form its callers run it: built, then executed. */
class DeleteServiceCoroutine(private val viewModel: UserServiceListViewModel, private val serviceId: String) {
    suspend fun execute() = deleteService(viewModel, serviceId)
}
