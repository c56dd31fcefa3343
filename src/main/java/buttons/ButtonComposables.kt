package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.ActionButton as Pill

/** The buttons TitleFlagUpdater's kind 1 restarts, called with a composer. */
object ButtonComposables {
    /** The app's ActionButton (app.ui.components): the title on a pill, filled while [selected]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ActionButton(changed: Int, composer: Composer, modifier: Modifier?, title: String, onClick: () -> Unit, selected: Boolean) {
        val body: @Composable () -> Unit = { Pill(null, title, selected, onClick) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
