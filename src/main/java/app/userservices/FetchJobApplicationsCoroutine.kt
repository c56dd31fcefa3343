/*
 * Fetches the user's job applications for the selected filter status and merges them into the view
 * model's list. One page is requested from the user provider, and each application becomes a
 * JobMatch row. The state's items are then replaced. The class wraps the call so callers build it
 * first and run execute later.
 */
package app.userservices

import ai.ixrerio.common.api.models.common.PaginationResponse
import ai.ixrerio.common.api.models.consumer.job.JobApplicationWithBasicJobResponse
import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.PageSize
import app.common.CommonUtils
import app.common.ImageSize
import app.format.UiMappers
import app.userservice.JobApplicationItem
import app.userservice.JobMatch

public suspend fun fetchJobApplications(viewModel: UserServiceListViewModel): Unit {
        // Without a selected filter, waiting applications are listed
        val status = (viewModel.getState().value.selectedFilter?.item as JobApplicationStatus?) ?: JobApplicationStatus.WAITING
        val jobsResponse: PaginationResponse<JobApplicationWithBasicJobResponse> = viewModel.getUserProvider().getJobApplications(
            1,
            PageSize.FIFTY,
            status
        )
        val mapped = jobsResponse.result.map { app ->
            val job = app.job
            JobMatch(
                job.id,
                job.title,
                UiMappers.formatStartTime(job.timeConstraintType, job.startDatetime),
                UiMappers.formatTimeConstraint(job),
                job.area,
                UiMappers.formatSalary(job.salary, job.salaryType),
                UiMappers.resolveJobImageUrl(job, viewModel.categories)?.let { CommonUtils.buildImageUrl(it, ImageSize.LARGE) } ?: "",
                app.status,
                app.chatRoomId
            ) as JobApplicationItem
        }
        val existing = viewModel.snapshotItems()
        existing.addAll(mapped)
        // Fetched rows are appended after the current ones, and distinctBy keeps the first row per
        // id. So current ids 3, 5 plus fetched 5, 7 give 3, 5, 7, with the older 5 kept.
        viewModel.updateState { it.copy(items = existing.distinctBy(JobApplicationItem::getId)) }
    }

/** fetchJobApplications in the form its callers run it: built, then executed. */
class FetchJobApplicationsCoroutine(private val viewModel: UserServiceListViewModel) {
    suspend fun execute() = fetchJobApplications(viewModel)
}
