package verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import loading.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.ScreenState
import app.jobs.DelayedStartLambda
import app.jobs.EmailVerificationViewModel
import app.jobs.InitialLoadLambda
import emailverification.EmailVerificationState
import kotlinx.coroutines.launch

object VerificationComposables {
    /**
     * The e-mail verification prompt: title, message and, while [EmailVerificationState.buttonVisible],
     * the resend button.
     */
    @JvmStatic
    @Composable
    fun EmailVerificationPrompt(modifier: Modifier = Modifier, onClick: () -> Unit, state: EmailVerificationState) {
        Column(
            modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(state.title, Modifier.testTag("verify_email_title"), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            Text(state.message, Modifier.testTag("verify_email_message"), textAlign = TextAlign.Center)
            if (state.buttonVisible) {
                Button(onClick, Modifier.fillMaxWidth().testTag("verify_email_resend"), enabled = state.buttonEnabled) { Text(state.buttonText) }
            }
            (state.screenState as? ScreenState.Error)?.message?.let {
                Text(it.toString(), Modifier.testTag("verify_email_error"), color = MaterialTheme.colorScheme.error)
            }
            if (state.screenState == ScreenState.Processing) LoadingIndicator(null)
        }
    }

    /**
     * The e-mail verification screen, called from the nav graph's lowered content lambda. While it
     * shows, the flow is active (it polls the user's data); resending asks for another e-mail and
     * hides the button for five minutes.
     */
    internal fun EmailVerificationScreen(viewModel: EmailVerificationViewModel, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { EmailVerificationView(viewModel, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun EmailVerificationView(viewModel: EmailVerificationViewModel, modifier: Modifier) {
        val state by viewModel.state.collectAsState()
        // The start-up (InitialLoadLambda) in the view model's scope: the user's data loaded, then the
        // screen's texts and button (ReducerLambda 3) and the first check.
        DisposableEffect(viewModel) {
            viewModel.scope.launch { InitialLoadLambda(viewModel, null)(this) }
            onDispose { }
        }
        // The button asks for a new e-mail in the view model's scope and hides itself for five minutes.
        EmailVerificationPrompt(modifier, { viewModel.scope.launch { DelayedStartLambda(viewModel, null)(this) } }, state)
    }
}
