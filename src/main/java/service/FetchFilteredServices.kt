package service

import F0.ServicesFilter
import ai.ixrerio.common.api.models.common.PaginationResponse
import ai.ixrerio.common.api.models.consumer.service.BasicServiceResponse
import ai.ixrerio.common.enums.PageSize
import app.chat.ServiceApi
import F0.toGenderPreference
import F0.toMinRating

/**
 * One page of the service search with the filter screen's services filter; a null filter searches
 * all services. Locations go as areas (by name), categories by id, the prices typed in before those
 * of the chosen range.
 */
suspend fun ServiceApi.fetchFilteredServices(page: Int, size: PageSize, filter: ServicesFilter?): PaginationResponse<BasicServiceResponse> =
    searchServices(
        filter?.locations?.map { it.name }?.let { ArrayList(it) },
        filter?.categories?.map { it.id.toString() }?.let { ArrayList(it) },
        filter?.salaryMinimum ?: filter?.salaryRange?.value?.toDouble(),
        filter?.salaryMaximum ?: filter?.salaryRange?.maximum?.toDouble(),
        filter?.genderPreference?.toGenderPreference(),
        filter?.ratingPreference?.toMinRating(),
        page,
        size
    )
