/*
 * Serializable payload carrying a room ID string and an integer message ID that pick out one chat
 * message.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class CancelFinalizeJobDetailsRequest(
  val chatRoomId: String,
  val chatMessageId: Int,
)
