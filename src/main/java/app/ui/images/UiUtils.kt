package app.ui.images

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import app.analytics.events.AnalyticsLogger
import app.common.CandidateViewModel
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import rating.RatingViews
import kotlinx.coroutines.CoroutineScope
import tracking.trackAction as track
import tracking.trackScreenView as trackShown

/** The analytics calls flows make: a user action, the flow shown, a step of the flow shown; and the back arrow icon. */
object UiUtils {
    @JvmStatic
    fun trackAction(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope, action: String) =
        flow.track(tracker, scope, action)

    /** The flow's variant was chosen (the user services list's clicks are tracked so). */
    @JvmStatic
    fun trackVariant(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope, variant: String) =
        app.analytics.tracking.trackVariant(flow, tracker, scope, variant)

    @JvmStatic
    fun trackFlowShown(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope) = flow.trackShown(tracker, scope)

    @JvmStatic
    fun trackScreenView(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope, screen: String) =
        flow.track(tracker, scope, "Screen: $screen")

    /** Material's back arrow (mirrored right to left), the icons' default. */
    @JvmStatic
    fun arrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** A rating, a star and its value (rating.RatingViews.ratingStars), lowered as app.jobs2.ModifiedContentCall restarts it. */
    @JvmStatic
    fun ratingText(modifier: Modifier?, size: Int, rating: Float, large: Boolean, composer: Composer, changed: Int, defaults: Int) =
        RatingViews.ratingStars(modifier, size, rating, large, composer, changed, defaults)

    /**
     * A rating drawn with [star] at [size] dp beside its value (as [ratingText], with a given star), lowered as
     * app.jobs2.ModifiedPainterCall restarts it; mask bit 0 leaves the modifier out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ratingBar(modifier: Modifier?, size: Int, star: Painter, rating: Float, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Row(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                Arrangement.spacedBy(4.dp),
                Alignment.CenterVertically,
            ) {
                Image(star, null, Modifier.size(size.dp))
                Text("$rating")
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
