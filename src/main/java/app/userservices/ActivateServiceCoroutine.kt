package app.userservices

public suspend fun activateService(viewModel: UserServiceListViewModel, serviceId: String): Unit {
        viewModel.getServiceApi().activateService(serviceId)
        // Reload after the store call so the list reflects the change.
        viewModel.refreshData()
    }

/** activateService in the form its callers run it: built, then executed. */
class ActivateServiceCoroutine(private val viewModel: UserServiceListViewModel, private val serviceId: String) {
    suspend fun execute() = activateService(viewModel, serviceId)
}
