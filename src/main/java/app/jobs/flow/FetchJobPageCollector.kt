/*
 * Suspending function object that loads one page of job results by page index, for use wherever a
 * page loader taking an Int is expected.
 */
package app.jobs.flow

import ai.ixrerio.common.api.models.common.PaginationResponse
import ai.ixrerio.common.api.models.consumer.job.BasicJobResponse
import ai.ixrerio.common.enums.PageSize
import app.jobs.api.fetchFilteredJobs

class FetchJobPageCollector(
    val owner: JobPostListViewModel
) : suspend (Int) -> PaginationResponse<BasicJobResponse> {
    override suspend fun invoke(pageIndex: Int): PaginationResponse<BasicJobResponse> {
        // Page size is fixed at twenty-five, and owner.lastFilter is read on each call, so every
        // page uses whatever filter is current at that moment.
        return owner.jobApi.fetchFilteredJobs(pageIndex, PageSize.TWENTY_FIVE, owner.lastFilter)
    }
}
