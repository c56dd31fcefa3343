/*
 * Holds a user's profile fields, posting and application quotas, verification status and agreement
 * flags as one serializable value.
 */
package ai.ixrerio.common.api.models.consumer.user

import ai.ixrerio.common.enums.UserVerificationStatus
import kotlinx.serialization.Serializable

@Serializable
data class UserDataResponse(
    val userId: String,
    val fullName: String?,
    val displayName: String?,
    val profileImageUrl: String,
    val jobPostLimit: Int,
    val jobApplicationLimit: Int,
    val usedJobPostLimit: Int,
    val usedJobApplicationLimit: Int,
    val userCategoryIdList: List<Int>,
    val hometownId: Int?,
    val profileCompleted: Boolean,
    val emailVerified: Boolean,
    val verificationStatus: UserVerificationStatus,
    val tosAgreementAccepted: Boolean,
    val ppAgreementAccepted: Boolean,
)
