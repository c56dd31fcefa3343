/*
 * Serializable management view of a job: its title, area, pay type and amount, gender preference,
 * timing, image, category, creator, and a deletion time and reason.
 */
package ai.ixrerio.common.api.models.management.job

import ai.ixrerio.common.api.models.common.job.MonetaryResponse
import ai.ixrerio.common.enums.GenderPreference
import ai.ixrerio.common.enums.SalaryType
import ai.ixrerio.common.enums.TimeConstraintType
import kotlinx.serialization.Serializable

/**
 * Declared as a plain class rather than a data class, so it gets no generated equals, hashCode,
 * toString or copy.
 */
@Serializable
class MgmtBasicJobResponse(
    val id: String,
    val title: String,
    val area: String,
    val salaryType: SalaryType,
    val salary: MonetaryResponse?,
    val preferredGender: GenderPreference,
    val timeConstraintType: TimeConstraintType,
    val datetime: Long?,
    val estimatedDuration: Long?,
    val imageUrl: String?,
    val categoryId: Int,
    val deletedAt: Long?,
    val deletionReason: String?,
    val createdById: String,
)
