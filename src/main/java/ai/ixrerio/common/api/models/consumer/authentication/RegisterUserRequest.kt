/*
 * Serializable registration payload: a required email, while the password pair and the Google,
 * Facebook and Apple identifiers are all nullable.
 */
package ai.ixrerio.common.api.models.consumer.authentication

import kotlinx.serialization.Serializable

@Serializable
data class RegisterUserRequest(
    val email: String,
    val password: String?,
    val passwordVerify: String?,
    val googleId: String?,
    val facebookId: String?,
    val appleId: String?,
)
