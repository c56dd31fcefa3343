/*
 * Holds a created service's pricing range, status, first image and order counts as one
 * kotlinx-serializable value.
 */
package ai.ixrerio.common.api.models.consumer.service

import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.enums.ServiceStatus
import kotlinx.serialization.Serializable

/**
 * Because maxPrice is nullable, a service can carry only a minimum price.
 */
@Serializable
data class CreatedServiceResponse(
    val id: String,
    val title: String,
    val categoryId: Int,
    val area: String,
    val minPrice: MonetaryResponse,
    val maxPrice: MonetaryResponse?,
    val status: ServiceStatus,
    val firstImageUrl: String,
    val completedServiceOrderCount: Int,
    val outstandingServiceOrderCount: Int
)
