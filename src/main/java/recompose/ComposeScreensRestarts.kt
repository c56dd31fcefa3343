package recompose

import androidx.compose.ui.Modifier
import app.ui.screens.ComposeScreens
import composables.ComposableLambda
import compute.ComposeRuntimeKt.updateChangedFlags
import runtime.ComposerImpl
import signinstate.SignInState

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

/** The restart block of ComposeScreens.SignInForm: composes it again with its arguments and both flag words. */
class SignInRestart(
    private val modifier: Modifier,
    private val state: SignInState,
    private val onCredentialsProviderClicked: Function1<*, *>,
    private val onEmailValueChanged: (String) -> Unit,
    private val onPasswordOneValueChanged: (String) -> Unit,
    private val onPasswordTwoValueChanged: (String) -> Unit,
    private val onForgotPasswordClicked: () -> Unit,
    private val onTosClicked: () -> Unit,
    private val onPrivacyPolicyClicked: () -> Unit,
    private val onSignInClicked: () -> Unit,
    private val onRegisterClicked: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : (ComposerImpl, Int) -> Unit {
    override fun invoke(composer: ComposerImpl, force: Int) {
        ComposeScreens.SignInForm(
            modifier, state, onCredentialsProviderClicked, onEmailValueChanged, onPasswordOneValueChanged,
            onPasswordTwoValueChanged, onForgotPasswordClicked, onTosClicked, onPrivacyPolicyClicked, onSignInClicked,
            onRegisterClicked, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
        )
    }
}
