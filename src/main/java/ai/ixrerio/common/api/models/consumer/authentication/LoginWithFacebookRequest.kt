/*
 * Carries a Facebook identifier as the serialized body of a login request.
 */
package ai.ixrerio.common.api.models.consumer.authentication

import kotlinx.serialization.Serializable

@Serializable
public data class LoginWithFacebookRequest(
    val facebookId: String,
)
