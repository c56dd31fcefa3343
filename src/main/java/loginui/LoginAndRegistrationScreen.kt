/*
 * Draws the login and registration screen from the view model's flow state, showing one form for
 * each step. LoginAndRegistrationScreen runs the view inside the caller's composer. The view
 * collects the state, gives the credentials provider to the flow, and marks the flow active while
 * it is on screen. Each form's buttons and fields call back into the flow (onProviderClicked,
 * onContinue, onSubmit, onBack and the field-change methods). The flow then updates the state,
 * which recomposes the view, with messages and the spinner under whichever form is shown.
 */
package loginui

import ai.ixrerio.navigation.AppState
import ai.ixrerio.navigation.NavigationController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import loading.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.common.ScreenState
import app.compose.TypefaceLoader
import app.core2.UiHelpers
import app.i18n.platform.I18nHelper
import app.ui.screens.ComposeScreens
import login.LoginAndRegistrationViewModel
import login.LoginProvider
import login.LoginState
import org.koin.compose.koinInject
import login.LoginStep
import loginflow.LoginAndRegistrationFlowImpl
import widgets.CredentialButtons

/**
 * The login and registration screen, called from the nav graph's lowered content lambda: it
 * composes [LoginAndRegistrationView] in the caller's composer.
 */
fun LoginAndRegistrationScreen(
    modifier: Modifier,
    viewModel: LoginAndRegistrationViewModel,
    credentialsProvider: Any?,
    appState: AppState,
    composer: Composer,
    changed: Int,
) {
    // Wraps the view in a composable lambda so it can be called with the caller's composer and
    // changed flags.
    val content: @Composable () -> Unit = { LoginAndRegistrationView(modifier, viewModel, credentialsProvider) }
    // The cast works because at run time a @Composable () -> Unit takes a Composer and an Int; the
    // changed flags are passed on as given.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Looks up a key in the current locale with no arguments; every label on this screen comes through
 * here.
 */
private fun t(key: String): String = I18nHelper.translate(key, arrayOf(), null)

/**
 * The flow's current step: the provider buttons, the email sign-in, the password-reset request or
 * the email registration, with the flow's message and busy indicator below.
 */
@Composable
fun LoginAndRegistrationView(modifier: Modifier, viewModel: LoginAndRegistrationViewModel, credentialsProvider: Any?) {
    val flow = viewModel.authFlow
    // Reading the state through a delegate makes each new state the flow emits recompose this
    // view.
    val state by viewModel.state.collectAsState()
    // Runs again whenever the flow or the provider changes, so the flow holds the latest provider.
    // Until it has run, onProviderClicked finds no handler and does nothing for non-email
    // providers.
    LaunchedEffect(flow, credentialsProvider) {
        LoginAndRegistrationFlowImpl.log.d { "LoginAndRegistrationView LaunchedEffect" }
        flow.credentialsHandler = credentialsProvider
    }
    // Marks the flow active on entering composition and inactive on leaving; a new flow instance
    // disposes the old one's effect first.
    DisposableEffect(flow) {
        flow.onActiveChanged(true)
        onDispose { flow.onActiveChanged(false) }
    }
    // The column scrolls so that the longer registration form still fits on small screens.
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 10.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SignIn and Registration share one form, which reads the step to decide whether its
        // button signs in or registers.
        when (state.step) {
            LoginStep.FlowSelection -> ProviderSelection(state, flow)
            LoginStep.SignIn, LoginStep.Registration -> EmailForm(state, flow)
            LoginStep.ForgotPassword -> ForgotPassword(state, flow)
        }
        // the reset form shows its error under its e-mail field
        state.errorMessage?.takeIf { state.step != LoginStep.ForgotPassword }?.let {
            // The test tag lets UI tests find the error.
            Text(it, Modifier.testTag("login_error"), color = MaterialTheme.colorScheme.error)
        }
        state.successMessage?.let { Text(it, Modifier.testTag("login_message")) }
        // The spinner shows only while the screen state is Loading, below everything else.
        if (state.screenState is ScreenState.Loading) {
            LoadingIndicator(null)
        }
    }
}

@Composable
private fun ProviderSelection(state: LoginState, flow: LoginAndRegistrationFlowImpl) {
    UiHelpers.registerHeader(0, currentComposer)
    Text(t("common.login.label.sign_in_intro"))
    // The other providers' buttons, as the sign-in form shows them (CredentialButtons.providerButtons), then e-mail's.
    CredentialButtons.providerButtons(state.providers, { flow.onProviderClicked(it as LoginProvider) }, currentComposer, 0)
    // The e-mail button appears only when the state's providers include Email; tapping it opens
    // the e-mail sign-in form through onProviderClicked.
    if (LoginProvider.Email in state.providers) {
        OutlinedButton({ flow.onProviderClicked(LoginProvider.Email) }, Modifier.fillMaxWidth().testTag("provider_Email")) {
            Text(t("common.label.sign_in_or_continue_with_email"))
        }
    }
    // Opens registration through onSubmit, the same call as the sign-in form's register link.
    TextButton({ flow.onSubmit() }, Modifier.testTag("show_registration")) { Text(t("common.button.dont_have_account_register")) }
}

/**
 * Sign-in and registration with e-mail: the sign-in form (ComposeScreens.SignInForm: the other
 * providers, the divider and the e-mail form, whose button signs in or registers as the step asks), then the way to
 * the other one of the two.
 */
@Composable
private fun EmailForm(state: LoginState, flow: LoginAndRegistrationFlowImpl) {
    // Used to open the terms and privacy pages, whose URLs are themselves message keys and so can
    // differ per locale.
    val navigator = koinInject<NavigationController>()
    // This flag chooses both the heading and the link shown under the form.
    val registration = state.step == LoginStep.Registration
    Text(t(if (registration) "common.label.registration" else "common.label.sign_in"), style = MaterialTheme.typography.headlineSmall)
    Box {
        // The callbacks are positional, so reordering them would wire fields and buttons to the
        // wrong flow actions.
        ComposeScreens.SignInForm(
            Modifier, state, { provider: LoginProvider -> flow.onProviderClicked(provider) }, flow::onEmailValueChange,
            flow::onPasswordOneValueChange, flow::onPasswordTwoValueChange, { flow.onContinue() },
            { navigator.openUrl(t("common.url.terms_and_conditions")) }, { navigator.openUrl(t("common.url.privacy_policy")) },
            { flow.onBack() }, { flow.onSubmit() }, currentComposer, 0, 0,
        )
    }
    // From registration the link goes back to sign-in with onBack; from sign-in it moves on to
    // registration with onSubmit.
    if (registration) {
        TextButton({ flow.onBack() }) { Text(t("common.button.already_have_account_sign_in")) }
    } else {
        TextButton({ flow.onSubmit() }) { Text(t("common.button.dont_have_account_register")) }
    }
}

/** The password-reset request: the form (TypefaceLoader.forgotPasswordForm: its instructions, the e-mail field and its error), then the request button. */
@Composable
private fun ForgotPassword(state: LoginState, flow: LoginAndRegistrationFlowImpl) {
    Text(t("common.label.forgot_password"), style = MaterialTheme.typography.headlineSmall)
    Box {
        // The form shows state.errorMessage itself, so the view skips its shared error line for
        // this step.
        TypefaceLoader.forgotPasswordForm(
            Modifier, state.email, state.errorMessage, flow::onEmailValueChange, { flow.onContinue() }, currentComposer, 0,
        )
    }
    // This button and the form's own done action both call onContinue to request the reset.
    Button({ flow.onContinue() }, Modifier.fillMaxWidth().testTag("request_password_reset")) {
        Text(t("common.button.request_password_reset_instructions"))
    }
    // Returns to the previous step through onBack.
    TextButton({ flow.onBack() }, Modifier.testTag("back")) { Text(t("common.label.back")) }
}
