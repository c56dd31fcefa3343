/*
 * Bundles one job's title, location, pay, gender preference, timing, status, worker, deletion,
 * chat, category, image and application counts into one serializable value; nullable fields may be
 * null.
 */
package ai.ixrerio.common.api.models.consumer.job

import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.JobStatus
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import kotlinx.serialization.Serializable

/**
 * The kotlinx plugin generates a serializer here, so each nested type needs a serializer of its
 * own.
 */
@Serializable
data class CreatedJobResponse(
    val id: String,
    val title: String,
    val address: String,
    val area: String,
    val salaryType: SalaryType,
    val salary: MonetaryResponse?,
    val preferredGender: GenderPreference,
    val timeConstraintType: TimeConstraintType,
    val startDatetime: Long?,
    val estimatedDuration: Long?,
    val status: JobStatus,
    val workerId: String?,
    val deletedAt: Long?,
    val deletionReason: String?,
    val chatRoomId: String?,
    val categoryId: Int,
    val imageUrl: String?,
    val jobApplicationCount: JobApplicationCountResponse
)
