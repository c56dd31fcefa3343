/*
 * Immutable, kotlinx-serializable view of one service order, nesting a short service summary and a
 * MonetaryResponse price alongside location, status and timestamps.
 */
package ai.ixrerio.common.api.models.consumer.service

import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.enums.ServiceOrderStatus
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings each key must be present when decoding;
 * only updatedAt may be null.
 */
@Serializable
data class ServiceOrderResponse(
    val id: String,
    val service: ServiceOrderServiceResponse,
    val orderedById: String,
    val chatRoomId: String,
    val proposedServiceOrderChatMessageId: Int,
    val timeslot: Long,
    val price: MonetaryResponse,
    val longitude: Float,
    val latitude: Float,
    val status: ServiceOrderStatus,
    val createdAt: Long,
    val updatedAt: Long?
)
