/*
 * Serializable payload naming a chat message by its room ID and integer message ID.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class CancelCancelServiceOrderRequest(
  val chatRoomId: String,
  val chatMessageId: Int,
)
