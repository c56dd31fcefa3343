/*
 * Carries the chosen job filter criteria as a serializable value, without the text and error
 * fields of the screen state.
 */
package F0

import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.TimeConstraintFilter
import kotlinx.serialization.Serializable
import kotlinx.datetime.LocalDate

/**
 * Every property defaults to null, so a filter can be built with only the criteria it needs. Time
 * ranges are held as TimeRange items rather than MapFilterOption.
 */
@Serializable
data class JobFilter(
    val locations: List<Location>? = null,
    val categories: List<Category>? = null,
    val timeConstraint: TimeConstraintFilter? = null,
    val dateFrom: LocalDate? = null,
    val dateTo: LocalDate? = null,
    val timeRanges: List<TimeRange>? = null,
    val salaryRange: SalaryRange? = null,
    val salaryMinimum: Double? = null,
    val salaryMaximum: Double? = null,
    val genderPreference: Gender? = null,
    val ratingPreference: RatingRange? = null
)
