package ai.ixrerio.common.api.models.consumer.user

import kotlinx.serialization.Serializable

/**
 * Request to add an Apple Account login method to a user.
 * @param appleId The Apple account identifier
 */
@Serializable
data class LoginMethodAppleAccountRequest(
    val appleId: String
)
