/*
 * Bundles one user's profile data into a value that kotlinx.serialization can encode and decode;
 * only displayName, rating and lastActive accept null, so every other field needs a non-null value
 * when built or decoded.
 */
package ai.ixrerio.common.api.models.consumer.job

import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.UserVerificationStatus
import kotlinx.serialization.Serializable

@Serializable
data class ExtendedUserResponse(
    val id: String,
    val fullName: String,
    val displayName: String?,
    val gender: Gender,
    val profileImageUrl: String,
    val hometownId: Int,
    val rating: Float?,
    val verificationStatus: UserVerificationStatus,
    val categoryIdList: List<Int>,
    val lastActive: Long?,
    val completedJobCount: Int,
)
