/*
 * Serializable response that pairs a user's job application status with a basic view of the job.
 */
package ai.ixrerio.common.api.models.consumer.job

import ai.ixrerio.common.enums.JobApplicationStatus
import kotlinx.serialization.Serializable

/**
 * chatRoomId and updatedAt may be null, while createdAt is always required.
 */
@Serializable
data class JobApplicationWithBasicJobResponse(
    val job: BasicJobResponse,
    val userId: String,
    val chatRoomId: String?,
    val status: JobApplicationStatus,
    val updatedAt: Long?,
    val createdAt: Long
)
