package app.util2

import F0.ServicesFilter
import ai.ixrerio.common.api.models.common.PaginationResponse
import ai.ixrerio.common.api.models.consumer.service.BasicServiceResponse
import ai.ixrerio.common.enums.PageSize
import app.chat.ServiceApi
import service.fetchFilteredServices

/** One page of the all-services list with the applied services filter (null: all services). */
suspend fun toSearchParams(
    api: ServiceApi,
    pageNumber: Int,
    defaultPageSize: PageSize,
    pagedServiceRequest: ServicesFilter?,
): PaginationResponse<BasicServiceResponse> = api.fetchFilteredServices(pageNumber, defaultPageSize, pagedServiceRequest)
