package F0

import ai.ixrerio.common.enums.Gender
import ai.ixrerio.common.enums.GenderPreference

/** The gender preference a search asks for; an undisclosed gender asks for no preference. */
fun Gender.toGenderPreference(): GenderPreference = when (this) {
    Gender.MALE -> GenderPreference.MALE
    Gender.FEMALE -> GenderPreference.FEMALE
    else -> GenderPreference.NO_PREFERENCE
}

/** The lowest rating a search asks for. */
fun RatingRange.toMinRating(): Float = when (this) {
    RatingRange.FIVE_STARS -> 5.0f
    RatingRange.FOUR_STARS_AND_UP -> 4.0f
    RatingRange.THREE_STARS_AND_UP -> 3.0f
}
