/*
 * Suspending callable that tells the owner's paginator to show loading for one page.
 */
package app.jobs.flow

class PageSelectLambda(
    val owner: JobPostListViewModel,
    val pageIndex: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.paginator.indicateLoading(pageIndex)
    }
}
