/*
 * Suspending callable that asks the owner's paginator to refresh.
 */
package app.jobs.flow

class ClearListLambda(
    private val owner: JobPostListViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.paginator.refresh()
    }
}
