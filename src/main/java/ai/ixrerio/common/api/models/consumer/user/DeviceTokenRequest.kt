/*
 * Serializable request body wrapping a single device token string.
 */
package ai.ixrerio.common.api.models.consumer.user

import kotlinx.serialization.Serializable

@Serializable
data class DeviceTokenRequest(
    val token: String
)
