/*
 * Serializable payload naming a chat room and service order, with a float rating.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class CompleteServiceOrderRequest(
    val chatRoomId: String,
    val serviceOrderId: String,
    val rating: Float,
)
