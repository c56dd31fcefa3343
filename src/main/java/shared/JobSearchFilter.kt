package shared

import F0.RatingRange
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalTime

/**
 * A job search's criteria as AppHelpersKt.searchJobsWithFilter reads them (the filter screen's F0.JobFilter has
 * others): categories and job types by value, the time constraint, the start and end dates, the times of day, the
 * rates, the gender and the rating wanted. Every criterion may be left out (null).
 */
class JobSearchFilter(
    val categories: List<Value>? = null,
    val jobTypes: List<Value>? = null,
    val timeConstraint: ai.ixrerio.common.enums.TimeConstraintFilter? = null,
    val startDate: Instant? = null,
    val endDate: Instant? = null,
    val timeWindows: List<TimeWindow>? = null,
    val minRate: Double? = null,
    val maxRate: Double? = null,
    val gender: Gender? = null,
    val rating: RatingRange? = null,
) {
    /** A category or job type as the search sends it. */
    class Value(val value: String)

    /** A time of day from [start] to [end]. */
    class TimeWindow(val start: LocalTime, val end: LocalTime)

    /** The gender a search asks for; [ANY] asks for none. */
    enum class Gender { ANY, MALE, FEMALE }
}
