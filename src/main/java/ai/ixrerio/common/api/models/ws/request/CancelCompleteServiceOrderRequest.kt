/*
 * Serializable payload that points to one chat message through its room and message IDs.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class CancelCompleteServiceOrderRequest(
  val chatRoomId: String,
  val chatMessageId: Int,
)
