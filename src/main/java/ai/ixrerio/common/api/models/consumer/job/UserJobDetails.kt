/*
 * Serializable record of an id, optional rating and completed-job count.
 */
package ai.ixrerio.common.api.models.consumer.job

import kotlinx.serialization.Serializable

@Serializable
data class UserJobDetails(
    val id: String,
    val rating: Float?,
    val completedJobCount: Int
)
