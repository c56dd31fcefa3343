/*
 * Serializable payload with a job's identifier and title, plus a nullable reason.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class JobDeletedResponse(
    val jobId: String,
    val jobTitle: String,
    val reason: String?
)
