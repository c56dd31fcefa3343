package auth

import app.analytics.events.AnalyticsLogger
import app.analytics.events.AnalyticsTracker
import app.chat.AuthClient
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.StateFlow
import login.LoginState

// What the login flow's actions reach through the flow: its state, the sign-in client, the
// analytics tracker that records the login, and the reset after a successful sign-in.

/** The login flow's state, read by the actions. */
class LoginStateHolder(@JvmField val state: StateFlow<LoginState>)

@Suppress("UNCHECKED_CAST")
internal val AuthFlow.stateHolder: LoginStateHolder
    get() = LoginStateHolder(stateSource as StateFlow<LoginState>)

/** The sign-in client the flow was made with. */
internal val AuthFlow.navigator: AuthClient
    get() = environment

internal val AuthFlow.menuScreen: AnalyticsTracker
    get() = container().get<AnalyticsLogger>() as AnalyticsTracker

/** Clears the form after a sign-in and leaves for home; the navigation guards take it from there. */
internal fun AuthFlow.resetModel() {
    updateState(FormReset)
    onDismiss()
}

private object FormReset : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as LoginState).copy(email = null, password = null, passwordVerify = null, credentials = null, errorMessage = null, successMessage = null)
}

internal suspend fun AuthFlow.loginWithExternalProvider(account: Credentials) = AuthFlow.loginWithExternalProvider(this, account)

internal fun Logger.debug(message: () -> String) = d(message = message)
