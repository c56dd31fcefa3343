/*
 * Serializable payload holding a job ID, a user ID and a title.
 */
package ai.ixrerio.common.api.models.ws.response

import kotlinx.serialization.Serializable

@Serializable
class ChatRoomJobApplicationResponse(
    val jobId: String,
    val userId: String,
    val title: String,
)
