package app.ui.helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core2.UiHelpers

/** The candidate card's two actions (reject, then accept) in the action row (UiHelpers.actionButtons). */
object SwipeActionPanel {
    @JvmStatic fun render(
        modifier: Modifier, onReject: () -> Unit, rejectText: String, onAccept: () -> Unit, acceptText: String, composer: Composer, changed: Int,
    ) = UiHelpers.actionButtons(modifier, acceptText, onAccept, true, rejectText, onReject, composer, 0)
}
