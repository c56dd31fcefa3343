/*
 * Serializable user summary in which names, hometown id and rating may be null, while gender,
 * image URL and verification status cannot.
 */
package ai.ixrerio.common.api.models.consumer.user

import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.UserVerificationStatus
import kotlinx.serialization.Serializable

@Serializable
data class BasicUserResponse(
    val id: String,
    val fullName: String?,
    val displayName: String?,
    val gender: Gender,
    val profileImageUrl: String,
    val hometownId: Int?,
    val rating: Float?,
    val verificationStatus: UserVerificationStatus,
)
