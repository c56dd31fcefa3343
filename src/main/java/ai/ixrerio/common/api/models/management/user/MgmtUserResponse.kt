/*
 * Holds one user's account, profile and verification data as a flat serializable value with no
 * behaviour of its own; each sign-in provider appears only as a Boolean flag.
 */
package ai.ixrerio.common.api.models.management.user

import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.UserVerificationStatus
import kotlinx.serialization.Serializable

/**
 * No property has a default, so the generated serializer treats every key as required; decoded
 * JSON must include each one, nullable ones too, unless the Json configuration relaxes this.
 */
@Serializable
data class MgmtUserResponse(
    val id: String,
    val email: String,
    val hasPasswordLogin: Boolean,
    val hasGoogleId: Boolean,
    val hasFacebookId: Boolean,
    val hasAppleId: Boolean,
    val fullName: String?,
    val displayName: String?,
    val description: String?,
    val dateOfBirth: Long?,
    val gender: Gender?,
    val phoneNumber: String?,
    val hometownId: Int?,
    val categoryIdList: List<Int>,
    val tosAgreementDate: Long?,
    val ppAgreementDate: Long?,
    val isAdmin: Boolean,
    val emailVerified: Boolean,
    val profileCompleted: Boolean,
    val rating: Float?,
    val verificationStatus: UserVerificationStatus,
    val verificationDateTime: Long?,
    val verifiedById: String?,
    val lastActive: Long?,
    val workerCompletedJobCount: Int,
    val bossCompletedJobCount: Int,
    val profileImageUrl: String?,
    val createdAt: Long,
    val updatedAt: Long?,
)
