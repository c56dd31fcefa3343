/*
 * Carries one user's profile as a serializable response, combining identity and contact fields,
 * image list, agreement flags, rating and completed or available job summaries with their counts.
 */
package ai.ixrerio.common.api.models.consumer.user

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.UserVerificationStatus
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates this class's serializer; no property has a default,
 * so under the default Json settings every key, including nullable ones, must be present when
 * decoding.
 */
@Serializable
data class ProfileResponse(
    val id: String,
    val fullName: String?,
    val displayName: String?,
    val profileImageList: List<ImageResponse>,
    val description: String?,
    val dateOfBirth: Long?,
    val phoneNumber: String?,
    val hometownId: Int?,
    val gender: Gender,
    val verificationStatus: UserVerificationStatus,
    val tosAgreementAccepted: Boolean,
    val ppAgreementAccepted: Boolean,
    val categoryIdList: List<Int>?,
    val rating: Float?,
    val createdAt: Long?,
    val completedJobsCountAsWorker: Int,
    val completedJobsCountAsBoss: Int,
    val completedServiceOrderCount: Int,
    val availableJobCount: Int,
    val completedJobsAsWorker: List<ProfileJobsInfo>,
    val completedJobsAsBoss: List<ProfileJobsInfo>,
    val availableJobs: List<ProfileJobsInfo>
)
