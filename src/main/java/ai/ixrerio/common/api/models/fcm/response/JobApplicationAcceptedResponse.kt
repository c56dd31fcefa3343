/*
 * Holds a job's id, chat room id and title as a kotlinx-serializable data class.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationAcceptedResponse(
    val jobId: String,
    val chatRoomId: String,
    val jobTitle: String
)
