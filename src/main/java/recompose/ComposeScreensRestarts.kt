package recompose

import androidx.compose.ui.Modifier
import app.ui.screens.ComposeScreens
import composables.ComposableLambda
import compute.ComposeRuntimeKt.updateChangedFlags
import runtime.ComposerImpl

/** The restart block of a card with a text, an icon and a click: kind 8 composes ComposeScreens.ClickableCard again. */
class CardRestart(
    private val modifier: Modifier,
    private val text: String,
    private val icon: ComposableLambda,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (ComposerImpl, Int) -> Unit {
    override fun invoke(composer: ComposerImpl, force: Int) {
        ComposeScreens.ClickableCard(modifier, text, icon, onClick, composer, updateChangedFlags(changed or 1))
    }
}

/** The restart block of ComposeScreens.SignInForm: the first commit's ScreenContentAction, its kind 1. */
typealias SignInRestart = app.ui.compose.ScreenContentAction
