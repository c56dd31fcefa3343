/*
 * Serializable payload with a room id and a message id; readAt is nullable but has no default
 * value.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageReadStatusRequest(
    val chatRoomId: String,
    val chatMessageId: Int,
    val readAt: Long?,
)
