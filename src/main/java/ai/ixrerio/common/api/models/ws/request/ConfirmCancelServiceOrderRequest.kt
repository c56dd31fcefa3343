/*
 * Serializable payload identifying a chat room and one of its messages by integer id.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCancelServiceOrderRequest(
    val chatRoomId: String,
    val chatMessageId: Int,
)
