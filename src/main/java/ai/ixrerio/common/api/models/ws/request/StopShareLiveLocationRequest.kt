/*
 * Serializable payload with the same room and message ID fields as the start request.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class StopShareLiveLocationRequest(
    val chatRoomId: String,
    val chatMessageId: Int,
)
