/*
 * Holds a user's shared profile as one serializable value: identity and display fields, images,
 * gender, verification state, rating, job and order counts, and lists of completed and available
 * jobs.
 */
package ai.ixrerio.common.api.models.consumer.user

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.UserVerificationStatus
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key, nullable ones included, must
 * be present when decoding.
 */
@Serializable
data class ShareProfileResponse(
    val id: String,
    val fullName: String?,
    val displayName: String?,
    val profileImageList: List<ImageResponse>,
    val description: String?,
    val hometownId: Int?,
    val gender: Gender,
    val verificationStatus: UserVerificationStatus,
    val categoryIdList: List<Int>?,
    val rating: Float?,
    val completedJobsCountAsWorker: Int,
    val completedJobsCountAsBoss: Int,
    val completedServiceOrderCount: Int,
    val availableJobCount: Int,
    val completedJobsAsWorker: List<ProfileJobsInfo>,
    val completedJobsAsBoss: List<ProfileJobsInfo>,
    val availableJobs: List<ProfileJobsInfo>
)
