/*
 * Serializable payload naming an archived chat room, with optional job and service ids.
 */
package ai.ixrerio.common.api.models.ws.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomArchivedResponse(
    val jobId: String?,
    val serviceId: String?,
    val chatRoomId: String
)
