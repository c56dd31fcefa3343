/*
 * Serializable request that identifies a single chat room by its id.
 */
package ai.ixrerio.common.api.models.ws.request

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomRequest(
    val chatRoomId: String
)
