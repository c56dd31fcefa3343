/*
 * Immutable serializable model of a shared service: title, area, category, price range, status,
 * images, timestamps, creator and counts of completed and outstanding orders.
 */
package ai.ixrerio.common.api.models.consumer.service

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.enums.ServiceStatus
import kotlinx.serialization.Serializable

/**
 * Only maxPrice and updatedAt are nullable, so the price range always has a lower bound.
 */
@Serializable
data class ShareServiceResponse(
    val id: String,
    val title: String,
    val description: String,
    val categoryId: Int,
    val area: String,
    val minPrice: MonetaryResponse,
    val maxPrice: MonetaryResponse?,
    val status: ServiceStatus,
    val imageList: List<ImageResponse>,
    val updatedAt: Long?,
    val createdAt: Long,
    val createdById: String,
    val completedServiceOrderCount: Int,
    val outstandingServiceOrderCount: Int,
)
