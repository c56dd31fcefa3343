package rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.jobs2.RatingText

/** A rating as the candidate card shows it (a star and its value, app.jobs2.RatingText), lowered; mask bit 0 leaves the modifier out. */
object RatingViews {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ratingStars(modifier: Modifier?, size: Int, rating: Float, large: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { RatingText(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, rating) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
