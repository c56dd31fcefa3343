/*
 * Serializable payload carrying a job's identifier and title, both required strings.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class JobCancelledResponse(
    val jobId: String,
    val jobTitle: String
)
