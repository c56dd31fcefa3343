package app.jobs.api

import F0.JobFilter
import ai.ixrerio.common.api.models.common.PaginationResponse
import ai.ixrerio.common.api.models.consumer.job.BasicJobResponse
import ai.ixrerio.common.enums.PageSize
import app.chat.JobApiClient
import F0.toGenderPreference
import F0.toMinRating
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.DatePeriod

/**
 * One page of the job search with the filter screen's job filter; a null filter searches all jobs.
 * Locations go as areas (by name), categories by id, the first time range as the start's time of
 * day, the salary bounds typed in before those of the chosen range.
 */
suspend fun JobApiClient.fetchFilteredJobs(page: Int, size: PageSize, filter: JobFilter?): PaginationResponse<BasicJobResponse> {
    // Jobs start at the typed date and time sent as UTC, so the days are UTC days.
    val zone = TimeZone.UTC
    val timeRange = filter?.timeRanges?.firstOrNull()
    return searchJobs(
        filter?.locations?.map { it.name }?.let { ArrayList(it) },
        filter?.categories?.map { it.id.toString() }?.let { ArrayList(it) },
        filter?.timeConstraint,
        filter?.dateFrom?.atStartOfDayIn(zone)?.toEpochMilliseconds(),
        // The end date counts as a whole day.
        filter?.dateTo?.plus(DatePeriod(days = 1))?.atStartOfDayIn(zone)?.toEpochMilliseconds()?.minus(1),
        timeRange?.startMillisOfDay,
        timeRange?.endMillisOfDay,
        filter?.salaryMinimum ?: filter?.salaryRange?.value?.toDouble(),
        filter?.salaryMaximum ?: filter?.salaryRange?.maximum?.toDouble(),
        filter?.genderPreference?.toGenderPreference(),
        filter?.ratingPreference?.toMinRating(),
        page,
        size
    )
}
