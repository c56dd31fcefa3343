/*
 * Holds the full set of a job's fields, covering location, pay, scheduling, category, images,
 * audit timestamps and deletion data, in one immutable response object.
 */
package ai.ixrerio.common.api.models.consumer.job

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under kotlinx.serialization's default settings each key must
 * be present when decoding, nullable ones included; those accept an explicit null.
 */
@Serializable
data class FullJobResponse(
    val id: String,
    val title: String,
    val description: String?,
    val address: String,
    val area: String,
    val longitude: Float?,
    val latitude: Float?,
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
    val createdById: String,
    val deletedAt: Long?,
    val deletionReason: String?,
)
