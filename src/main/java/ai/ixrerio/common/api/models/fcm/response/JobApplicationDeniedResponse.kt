/*
 * Holds only a job's id and title as a kotlinx-serializable data class.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationDeniedResponse(
    val jobId: String,
    val jobTitle: String
)
