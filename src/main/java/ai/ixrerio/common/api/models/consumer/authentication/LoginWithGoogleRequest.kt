/*
 * Google login payload: the email may be absent when decoding and then defaults to null.
 */
package ai.ixrerio.common.api.models.consumer.authentication

import kotlinx.serialization.Serializable

@Serializable
public data class LoginWithGoogleRequest(
    val googleId: String,
    val email: String? = null,
)
