/*
 * Immutable UI state for a profile details screen that carries the shared ScreenState along with
 * the profile's identity, images, stats, rating, town, gender, verification and categories. The
 * action, the stats, the rating and each of the three job lists may be null, which is distinct
 * from an empty list.
 */
package app.profile4

import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.UserVerificationStatus
import common.ScreenState
import common.UiState
import app.chat.session.MPList

data class ProfileDetailsState(
    override val screenState:ScreenState,
    val profileId: String,
    val name: String,
    val images: MPList<CloudinaryImage>,
    val action: ProfileAction?,
    val stats: ProfileStats?,
    val rating: Float?,
    val town: String,
    val description: String,
    val gender:Gender,
    val verificationStatus: UserVerificationStatus,
    val categories: MPList<ServiceCategory>,
    val completedJobs:MPList<ProfileDetailsJobInfo>?,
    val postedJobs:MPList<ProfileDetailsJobInfo>?,
    val availableJobs:MPList<ProfileDetailsJobInfo>?,

) : UiState
