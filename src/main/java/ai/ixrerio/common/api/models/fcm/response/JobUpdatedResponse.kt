/*
 * Serializable payload carrying a job's identifier and title, both non-null strings.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class JobUpdatedResponse(
    val jobId: String,
    val jobTitle: String
)
