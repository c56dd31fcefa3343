/*
 * Serializable payload holding a job's id and title plus a chat room id, all required.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationInviteAcceptedResponse(
    val jobId: String,
    val chatRoomId: String,
    val jobTitle: String,
)
