/*
 * Serializable data class pairing a job id with a user id, compared by value.
 */
package ai.ixrerio.common.api.models.ws.response

import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationWithdrawnResponse(
    val jobId: String,
    val userId: String,
)
