/*
 * Serializable summary of one service: title, description, category id, area, a price range whose
 * upper bound may be absent, status, creator id, first image URL, nullable deletion time and
 * completed-order count.
 */
package ai.ixrerio.common.api.models.consumer.service

import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.enums.ServiceStatus
import kotlinx.serialization.Serializable

@Serializable
data class BasicServiceResponse(
    val id: String,
    val title: String,
    val description: String,
    val categoryId: Int,
    val area: String,
    val minPrice: MonetaryResponse,
    val maxPrice: MonetaryResponse?,
    val status: ServiceStatus,
    val createdById: String,
    val firstImageUrl: String,
    val deletedAt: Long?,
    val completedServiceOrderCount: Int,
)
