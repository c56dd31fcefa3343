/*
 * Holds the data for creating a job as a kotlinx.serialization data class with no logic of its
 * own; location, salary, timing and image fields may be null.
 */
package ai.ixrerio.common.api.models.consumer.job

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every key must be present when decoding, even for nullable
 * fields, which may carry null.
 */
@Serializable
data class CreateJobRequest(
    val title: String,
    val description: String?,
    val address: String,
    val area: String,
    val longitude: Float?,
    val latitude: Float?,
    val salaryType: SalaryType,
    val salary: MonetaryRequest?,
    val preferredGender: GenderPreference,
    val timeConstraintType: TimeConstraintType,
    val startDatetime: Long?,
    val estimatedDuration: Long?,
    val categoryId: Int,
    val imageIdList: List<Int>?,
)
