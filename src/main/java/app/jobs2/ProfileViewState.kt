/*
 * Holds everything the profile screen shows as one immutable value that is passed whole to
 * ProfileContent.
 */
package app.jobs2

import ai.ixrerio.common.enums.UserVerificationStatus
import app.category.ui2.CategoryItem

/**
 * ProfileContent omits the rating and the job lists when they are null, while null categories
 * become an empty list.
 */
data class ProfileViewState(
    val name: String,
    val images: List<String>,
    val rating: Float?,
    val location: String,
    val completedJobsCount: Int,
    val postedJobsCount: Int,
    val memberSince: String,
    val description: String,
    val gender: String?,
    val verificationStatus: UserVerificationStatus,
    val categories: List<CategoryItem>? ,
    val completedJobs: List<JobInfo>? ,
    val postedJobs: List<JobInfo>? ,
    val availableJobs: List<JobInfo>? ,
)
