/*
 * Reloads the owner's initial data first, then refreshes the paginator.
 */
package app.jobs.flow

class ServiceRefreshLambda(
    val owner: JobPostListViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.loadInitialData()
        owner.paginator.refresh()
    }
}
