/*
 * Captures the six arguments of one actionButtons call, so that calling this object with a
 * composer draws the same buttons again from the same texts, flag and click handlers.
 */
package actionsrow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core2.UiHelpers
import compute.ComposeRuntimeKt.updateChangedFlags

/** The restart block of app.core2.UiHelpers.actionButtons: composes them again with the flags they were called with. */
class ActionRowRestart(
    private val modifier: Modifier,
    private val positiveButtonText: String,
    private val onPositiveClick: Function0<Any?>,
    private val showNegative: Boolean,
    private val negativeButtonText: String?,
    private val onNegativeClick: Function0<Any?>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The second argument is not read; only the stored flags, lowest bit set, reach actionButtons.
     */
    override fun invoke(composer: Composer, force: Int) = UiHelpers.actionButtons(
        modifier, positiveButtonText, onPositiveClick, showNegative, negativeButtonText, onNegativeClick, composer,
        updateChangedFlags(changed or 1),
    )
}
