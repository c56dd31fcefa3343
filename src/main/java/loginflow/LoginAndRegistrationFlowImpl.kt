package loginflow

import app.AppEnvironment
import app.SessionContext
import auth.AuthFlow
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import login.LoginProvider
import login.LoginState

/**
 * The login and registration flow: AuthFlow's kind 0, with the form's field changes and the
 * provider buttons.
 */
class LoginAndRegistrationFlowImpl(environment: AppEnvironment, session: SessionContext, scope: CoroutineScope) :
    AuthFlow(environment, session, scope) {

    /** What runs the Google, Facebook and Apple sign-ins for this flow (the activity's holder). */
    var credentialsHandler: Any? = null

    fun onEmailValueChange(value: String) = updateState(FieldUpdate(0, value))

    fun onPasswordOneValueChange(value: String) = updateState(FieldUpdate(1, value))

    fun onPasswordTwoValueChange(value: String) = updateState(FieldUpdate(2, value))

    /** Email opens the sign-in form; the other providers ask the credentials handler for an account. */
    fun onProviderClicked(provider: LoginProvider) {
        log.d { "onProviderClicked: $provider" }
        if (provider == LoginProvider.Email) {
            showEmailLogin()
        } else {
            @Suppress("UNCHECKED_CAST")
            (credentialsHandler as? (LoginProvider) -> Unit)?.invoke(provider)
        }
    }

    private class FieldUpdate(val field: Int, val value: String) : (Any?) -> Any? {
        override fun invoke(state: Any?): Any? {
            val login = state as LoginState
            return when (field) {
                0 -> login.copy(email = value)
                1 -> login.copy(password = value)
                else -> login.copy(passwordVerify = value)
            }
        }
    }

    companion object {
        @JvmField
        val log = Logger.withTag("LoginAndRegistrationFlow")
    }
}
