/*
 * Holds a job's details for serialization: title, area, salary type and amount, gender preference,
 * timing constraint, category, images, and creator and timestamp metadata.
 */
package ai.ixrerio.common.api.models.consumer.job

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import kotlinx.serialization.Serializable

/**
 * Nullable properties have no defaults, so under default Json settings they must still appear when
 * decoding, though null is accepted.
 */
@Serializable
data class ShareJobResponse(
    val id: String,
    val title: String,
    val description: String?,
    val area: String,
    val salaryType: SalaryType,
    val salary: MonetaryResponse?,
    val preferredGender: GenderPreference, 
    val timeConstraintType: TimeConstraintType,
    val startDatetime: Long?,
    val estimatedDuration: Long?,
    val categoryId: Int,
    val imageList: List<ImageResponse>,
    val updatedAt: Long?,
    val createdAt: Long,
    val createdById : String
)
