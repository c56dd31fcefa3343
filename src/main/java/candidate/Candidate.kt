/*
 * Holds one candidate's profile as an immutable value, alongside their job application status and
 * user verification status.
 */
package candidate

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.JobApplicationStatus
import ai.ixrerio.common.enums.UserVerificationStatus
import app.chat.session.MPList

/**
 * As a data class, its equality and copy() cover all eleven properties, so two candidates differ
 * if any one field differs.
 */
data class Candidate(
    val id: String,
    val fullName: String,
    val displayName: String,
    val imageUrl: String,
    val location: String,
    val jobCount: Int,
    val rating: Float,
    val gender: Gender,
    val categories: MPList<CategoryResponse>,
    val status: JobApplicationStatus,
    val verificationStatus: UserVerificationStatus
)
