/*
 * Carries one service's full record as a serializable value: location, a price range whose upper
 * bound may be absent, status, images, creation and deletion timestamps, and counts of completed
 * and outstanding orders.
 */
package ai.ixrerio.common.api.models.consumer.service

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.enums.ServiceStatus
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so a default Json configuration requires every key when
 * decoding, including the nullable ones such as maxPrice and deletedAt.
 */
@Serializable
data class FullServiceResponse(
    val id: String,
    val title: String,
    val description: String,
    val categoryId: Int,
    val address: String,
    val area: String,
    val longitude: Float?,
    val latitude: Float?,
    val minPrice: MonetaryResponse,
    val maxPrice: MonetaryResponse?,
    val status: ServiceStatus,
    val imageList: List<ImageResponse>,
    val updatedAt: Long?,
    val createdAt: Long,
    val createdById: String,
    val deletedAt: Long?,
    val completedServiceOrderCount: Int,
    val outstandingServiceOrderCount: Int,
)
