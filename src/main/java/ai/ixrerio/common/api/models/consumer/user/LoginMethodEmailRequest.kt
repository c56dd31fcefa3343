package ai.ixrerio.common.api.models.consumer.user

import kotlinx.serialization.Serializable

/**
 * Request to add an Email login method to a user.
 * @param password The password of the user
 * @param passwordVerify The password entered a second time for confirmation
 */
@Serializable
data class LoginMethodEmailRequest(
    val password: String,
    val passwordVerify: String
)
