/*
 * Serializable job id and title with nullable boss names; being a plain class, instances compare
 * by identity and have no copy.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
class JobApplicationInviteCreatedResponse(
    val jobId: String,
    val jobTitle: String,
    val bossFullName: String?,
    val bossDisplayName: String?,
)
