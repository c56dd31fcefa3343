package app.userservices

public suspend fun withdrawApplication(viewModel: UserServiceListViewModel, serviceId: String): Unit {
        viewModel.getMediaStore().deactivateService(serviceId)
        // Refresh runs only once pausing returns; a thrown error skips it.
        viewModel.refreshData()
    }

/** withdrawApplication in the form its callers run it: built, then executed. */
class WithdrawApplicationCoroutine(private val viewModel: UserServiceListViewModel, private val serviceId: String) {
    suspend fun execute() = withdrawApplication(viewModel, serviceId)
}
