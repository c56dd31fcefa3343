package picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.jobs2.JobInfo
import app.jobs2.TitleWithRating

/** A job of the list the options show (its chosen one goes to DeferredAction kind 24 as a JobInfo). */
typealias OptionItem = JobInfo

val OptionItem.label: String get() = title

val OptionItem.value: Float? get() = rating

/** The rows of that list, as the lowered list calls them. */
object OptionRows {
    /** A job's row: its title and rating (app.jobs2.TitleWithRating), clickable. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun optionRow(modifier: Modifier?, label: String, value: Float?, onClick: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { TitleWithRating(modifier ?: Modifier, label, value, onClick as () -> Unit) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
