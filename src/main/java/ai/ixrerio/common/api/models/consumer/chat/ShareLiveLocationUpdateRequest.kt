/*
 * Carries one live location update as a longitude and latitude pair, each a single-precision
 * Float.
 */
package ai.ixrerio.common.api.models.consumer.chat

import kotlinx.serialization.Serializable

@Serializable
data class ShareLiveLocationUpdateRequest (
    val longitude: Float,
    val latitude: Float
)
