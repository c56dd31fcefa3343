/*
 * Holds one job's summary as an immutable, serializable value built from identity, pay,
 * preference, timing, category and deletion fields.
 */
package ai.ixrerio.common.api.models.consumer.job

import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import kotlinx.serialization.Serializable

/**
 * The serializer is generated from these property names, so renaming one changes the encoded field
 * name; the nullable fields may be null.
 */
@Serializable
data class BasicJobResponse(
    val id: String,
    val title: String,
    val area: String,
    val salaryType: SalaryType,
    val salary: MonetaryResponse?,
    val preferredGender: GenderPreference,
    val timeConstraintType: TimeConstraintType,
    val startDatetime: Long?,
    val estimatedDuration: Long?,
    val imageUrl: String?,
    val categoryId: Int,
    val deletedAt: Long?,
    val deletionReason: String?,
)
