package app.userservices

public suspend fun cancelApplication(viewModel: UserServiceListViewModel, serviceId: String): Unit {
        viewModel.getMediaStore().activateService(serviceId)
        // Reload after the store call so the list reflects the change.
        viewModel.refreshData()
    }

/** cancelApplication in the form its callers run it: built, then executed. */
class CancelApplicationCoroutine(private val viewModel: UserServiceListViewModel, private val serviceId: String) {
    suspend fun execute() = cancelApplication(viewModel, serviceId)
}
