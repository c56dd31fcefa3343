/*
 * Serializable payload pairing a chat room ID with an integer chat message ID.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class StartShareLiveLocationRequest(
    val chatRoomId: String,
    val chatMessageId: Int,
)
