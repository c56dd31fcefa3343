/*
 * Serializable payload for a password reset, holding a token, the account email, and the new
 * password given twice.
 */
package ai.ixrerio.common.api.models.consumer.authentication

import kotlinx.serialization.Serializable

@Serializable
data class PasswordResetRequest(
    val token: String,
    val email: String,
    val password: String,
    val passwordVerify: String,
)
