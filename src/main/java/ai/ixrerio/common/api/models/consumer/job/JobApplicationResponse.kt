/*
 * Serializable record of one job application, carrying the job, the applicant's details, its
 * status and its timestamps.
 */
package ai.ixrerio.common.api.models.consumer.job

import ai.ixrerio.common.enums.JobApplicationStatus
import kotlinx.serialization.Serializable

/**
 * Only chatRoomId and updatedAt may be null.
 */
@Serializable
data class JobApplicationResponse(
    val jobId: String,
    val jobTitle: String,
    val user: UserJobDetails,
    val chatRoomId: String?,
    val status: JobApplicationStatus,
    val updatedAt: Long?,
    val createdAt: Long
)
