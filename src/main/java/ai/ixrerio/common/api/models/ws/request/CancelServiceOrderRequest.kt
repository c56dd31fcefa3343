/*
 * A serializable payload of room and order ids; as a plain class, it has no generated equals or
 * copy.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
class CancelServiceOrderRequest(
    val chatRoomId: String,
    val serviceOrderId: String
)
