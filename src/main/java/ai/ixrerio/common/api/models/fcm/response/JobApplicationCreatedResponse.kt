/*
 * Pairs a job's id and title with the user's names for kotlinx serialization; as a plain class, it
 * compares by reference, and the display name may be null.
 */
package ai.ixrerio.common.api.models.fcm.response

import kotlinx.serialization.Serializable

@Serializable
class JobApplicationCreatedResponse(
    val jobId: String,
    val jobTitle: String,
    val userFullName: String,
    val userDisplayName: String?
)
