package app.userservices

import ai.ixrerio.common.api.models.common.PaginationResponse
import ai.ixrerio.common.api.models.consumer.job.JobApplicationWithBasicJobResponse
import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.PageSize
import app.common.CommonUtils
import app.common.ImageSize
import app.format.UiMappers
import app.mapscreen.StateUpdater
import app.userservice.JobApplicationItem
import app.userservice.JobMatch

public suspend fun fetchJobApplications(viewModel: UserServiceListViewModel): Unit {
        // Without a selected filter, waiting applications are listed
        val status = (viewModel.getState().value.selectedFilter?.status as JobApplicationStatus?) ?: JobApplicationStatus.WAITING
        // Only page 1 at PageSize.FIFTY is requested; later pages are not fetched here.
        val jobsResponse: PaginationResponse<JobApplicationWithBasicJobResponse> = viewModel.getUserProvider().getJobApplications(
            1,
            PageSize.FIFTY,
            status
        )
        val mapped = jobsResponse.getResult().map { app ->
            val job = app.getJob()
            JobMatch(
                job.getId(),
                job.getTitle(),
                UiMappers.formatStartTime(job.getTimeConstraintType(), job.getStartDatetime()),
                UiMappers.formatTimeConstraint(job),
                job.getArea(),
                UiMappers.formatSalary(job.getSalary(), job.getSalaryType()),
                UiMappers.resolveJobImageUrl(job, viewModel.categories)?.let { CommonUtils.buildImageUrl(it, ImageSize.LARGE) } ?: "",
                app.getStatus(),
                app.getChatRoomId()
            ) as JobApplicationItem
        }
        val existing = viewModel.snapshotItems()
        existing.addAll(mapped)
        // distinctBy keeps the first item per id, so existing entries win over refetched ones. For
        // example, [a, b] plus fetched [b', c] gives [a, b, c].
        viewModel.updateState(StateUpdater(15, existing.distinctBy(JobApplicationItem::getId)))
    }
