package app.userservices

public suspend fun deactivateService(viewModel: UserServiceListViewModel, serviceId: String): Unit {
        viewModel.getServiceApi().deactivateService(serviceId)
        // Refresh runs only once the deactivation returns; a thrown error skips it.
        viewModel.refreshData()
    }

/** deactivateService in the form its callers run it: built, then executed. */
class DeactivateServiceCoroutine(private val viewModel: UserServiceListViewModel, private val serviceId: String) {
    suspend fun execute() = deactivateService(viewModel, serviceId)
}
