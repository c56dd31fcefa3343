package labels

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core2.UiHelpers
import compute.ComposeRuntimeKt.updateChangedFlags

/** The restart block of app.core2.UiHelpers.section: composes it again with the flags it was called with. */
class SectionRestart(
    private val modifier: Modifier?,
    private val title: String?,
    private val actionText: String?,
    private val onActionClick: Function0<Any?>?,
    private val content: Function2<Composer, Int, Any?>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.section(modifier, title, actionText, onActionClick, content, composer, updateChangedFlags(changed or 1), defaults)
}
