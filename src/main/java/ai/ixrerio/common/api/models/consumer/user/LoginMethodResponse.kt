/*
 * Serializable holder of four boolean login flags: email, Google, Facebook, Apple.
 */
package ai.ixrerio.common.api.models.consumer.user

import kotlinx.serialization.Serializable

@Serializable
data class LoginMethodResponse(
    val email: Boolean,
    val googleId: Boolean,
    val facebookId: Boolean,
    val appleId: Boolean
)
