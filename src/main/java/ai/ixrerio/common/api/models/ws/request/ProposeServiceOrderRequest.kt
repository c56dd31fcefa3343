/*
 * Serializable payload proposing a service order in a chat room: time slot, price and coordinates.
 */
package ai.ixrerio.common.api.models.ws.request

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import kotlinx.serialization.Serializable

/**
 * A plain class rather than a data class, so instances compare by reference, not field values.
 */
@Serializable
class ProposeServiceOrderRequest(
    val chatRoomId: String,
    val timeslot: Long,
    val price: MonetaryRequest,
    val longitude: Float,
    val latitude: Float
)
