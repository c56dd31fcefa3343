package rows

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core2.UiHelpers
import compute.ComposeRuntimeKt.updateChangedFlags

/** The restart block of app.core2.UiHelpers.toggleRow: composes it again with the flags it was called with. */
class ToggleRowRestart(
    private val modifier: Modifier?,
    private val labelFor: Function1<Boolean, Any?>?,
    private val enabled: Boolean,
    private val content: Function3<Boolean, Composer, Int, Any?>?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.toggleRow(modifier, labelFor, enabled, content, composer, updateChangedFlags(changed or 1), defaults)
}
