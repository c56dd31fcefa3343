package selectable

import androidx.compose.ui.Modifier
import app.ui.screens.ComposeScreens
import compute.ComposeRuntimeKt.updateChangedFlags
import runtime.ComposerImpl

/** The restart block of a row with an image, a label, a selection and a click: kind 2 composes ComposeScreens.SelectableRow again. */
class SelectableRowRestart(
    private val modifier: Modifier,
    private val imageUrl: String?,
    private val label: String,
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (ComposerImpl, Int) -> Unit {
    override fun invoke(composer: ComposerImpl, force: Int) {
        ComposeScreens.SelectableRow(modifier, imageUrl, label, isSelected, onClick, composer, updateChangedFlags(changed or 1))
    }
}
