/*
 * Serializable payload linking a job's identifier and title to a chat room identifier.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class JobWorkerAcceptedResponse(
    val jobId: String,
    val chatRoomId: String,
    val jobTitle: String,
)
