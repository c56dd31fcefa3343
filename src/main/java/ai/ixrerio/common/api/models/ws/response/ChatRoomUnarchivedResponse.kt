/*
 * Serializable data class in which only chatRoomId is required and jobId and serviceId may be
 * null.
 */
package ai.ixrerio.common.api.models.ws.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomUnarchivedResponse(
    val jobId: String?,
    val serviceId: String?,
    val chatRoomId: String
)
