package ai.ixrerio.common.api.models.consumer.user

import kotlinx.serialization.Serializable

/**
 * Request to add a Facebook Account login method to a user.
 * @param facebookId The Facebook account identifier
 */
@Serializable
data class LoginMethodFacebookAccountRequest(
    val facebookId: String
)
