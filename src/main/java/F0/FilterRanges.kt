package F0

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The filter screen's salary or price ranges: [value] is the minimum, [maximum] null for open-ended. */
@Serializable
@SerialName("ai.ixrerio.common.app.flow.filter.state.SalaryRange")
enum class SalaryRange(val value: Int, val maximum: Int?) {
    UP_TO_75K(0, 75_000),
    FROM_75K_TO_150K(75_000, 150_000),
    FROM_150K_TO_200K(150_000, 200_000),
    ABOVE_200K(200_000, null),
}

/** The filter screen's rating preferences, each a lower bound on the rating. */
@Serializable
@SerialName("ai.ixrerio.common.app.flow.filter.state.RatingRange")
enum class RatingRange {
    FIVE_STARS,
    FOUR_STARS_AND_UP,
    THREE_STARS_AND_UP,
}

/** The parts of the day a job filter can prefer, from [startHour] to [endHour]. */
@Serializable
@SerialName("ai.ixrerio.common.app.flow.filter.state.TimeRange")
enum class TimeRange(val startHour: Int, val endHour: Int) {
    EARLY_MORNING(4, 8),
    MORNING(8, 12),
    AFTERNOON(12, 17),
    EVENING(17, 22);

    val startMillisOfDay: Long get() = startHour * 3_600_000L

    val endMillisOfDay: Long get() = endHour * 3_600_000L
}

/** A time-of-day option of the filter screen's time range chips. */
typealias MapFilterOption = TimeRange

/** A filter location chip (id, name, selected). */
typealias Location = Location2
