package app.userservices

public suspend fun archiveApplication(viewModel: UserServiceListViewModel, serviceId: String): Unit {
        viewModel.getMediaStore().deleteService(serviceId)
        // Data is refetched rather than the item being removed locally.
        viewModel.refreshData()
    }

/** archiveApplication in the form its callers run it: built, then executed. */
class ArchiveApplicationCoroutine(private val viewModel: UserServiceListViewModel, private val serviceId: String) {
    suspend fun execute() = archiveApplication(viewModel, serviceId)
}
