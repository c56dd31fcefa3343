package ai.ixrerio.common.api.models.consumer.authentication

import kotlinx.serialization.Serializable

/**
 * Direct email/password login payload.
 */
@Serializable
public data class LoginWithEmailAndPasswordRequest(
    val email: String,
    val password: String,
)
