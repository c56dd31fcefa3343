/*
 * Serializable job entry with id and title, plus a rating that may be null.
 */
package ai.ixrerio.common.api.models.consumer.user

import kotlinx.serialization.Serializable

@Serializable
data class ProfileJobsInfo(
    val id: String,
    val title: String,
    val rating: Float?
)
