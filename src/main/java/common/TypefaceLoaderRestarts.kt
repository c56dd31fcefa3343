package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.TypefaceLoader
import compute.ComposeRuntimeKt.updateChangedFlags

// The restart blocks of app.compose.TypefaceLoader's chip and card: each composes it again with the flags it was
// called with.

/** toggleChip's restart block. */
class ChipRestart(
    private val modifier: Modifier?,
    private val label: String?,
    private val selected: Boolean,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        TypefaceLoader.toggleChip(updateChangedFlags(changed or 1), composer, modifier, label, onClick, selected)
}

/** actionCard's restart block (kind 0). */
class HomeViewModel(
    private val modifier: Modifier?,
    private val label: String?,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        TypefaceLoader.actionCard(modifier, label, onClick, composer, updateChangedFlags(changed or 1))
}
