/*
 * Carries the fields of a job update as a kotlinx-serializable data class, with every field
 * nullable so that a request can hold values for any subset of them.
 */
package ai.ixrerio.common.api.models.consumer.job

import ai.ixrerio.common.api.models.common.job.MonetaryRequest
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization treats each one as required: a field that is
 * missing from the input fails decoding unless the Json instance sets explicitNulls to false.
 */
@Serializable
data class PatchJobRequest(
    val title: String?,
    val description: String?,
    val address: String?,
    val area: String?,
    val longitude: Float?,
    val latitude: Float?,
    val salaryType: SalaryType?,
    val salary: MonetaryRequest?,
    val preferredGender: GenderPreference?,
    val timeConstraintType: TimeConstraintType?,
    val startDatetime: Long?,
    val estimatedDuration: Long?,
    val categoryId: Int?,
    val imageIdList: List<Int>?,
)
