/*
 * Serializable job id and title with a required user full name and an optional, nullable display
 * name.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationInviteDeniedResponse(
    val jobId: String,
    val jobTitle: String,
    val userFullName: String,
    val userDisplayName: String?,
)
