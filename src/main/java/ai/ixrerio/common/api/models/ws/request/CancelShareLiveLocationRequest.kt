/*
 * A serializable payload that picks out one chat message, by integer id, within a room.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class CancelShareLiveLocationRequest(
    val chatRoomId: String,
    val chatMessageId: Int
)
