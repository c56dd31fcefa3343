package ai.ixrerio.common.api.models.consumer.user

import kotlinx.serialization.Serializable

/**
 * Request to add a Google Account login method to a user.
 * @param googleId The Google account identifier
 */
@Serializable
data class LoginMethodGoogleAccountRequest(
    val googleId: String
)
