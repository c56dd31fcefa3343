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

/** The parts of the day a job filter can prefer. */
@Serializable
@SerialName("ai.ixrerio.common.app.flow.filter.state.TimeRange")
enum class TimeRange {
    EARLY_MORNING,
    MORNING,
    AFTERNOON,
    EVENING,
}

/** A time-of-day option of the filter screen's time range chips. */
typealias MapFilterOption = TimeRange

/** A filter location chip (id, name, selected). */
typealias Location = Location2
