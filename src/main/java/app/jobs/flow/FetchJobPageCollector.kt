package app.jobs.flow

import ai.ixrerio.common.enums.PageSize
import app.jobs.api.fetchFilteredJobs

class FetchJobPageCollector(
    val owner: JobPostListViewModel
) : suspend (Int) -> Any? {
    override suspend fun invoke(pageIndex: Int): Any? {
        // Each page uses PageSize.TWENTY_FIVE and the owner's current lastFilter.
        return owner.jobApi.fetchFilteredJobs(pageIndex, PageSize.TWENTY_FIVE, owner.lastFilter)
    }
}
