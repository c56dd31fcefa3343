package auth

import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.FushaiException
import flow.FlowTasks
import kotlinx.coroutines.CoroutineScope
import loginflow.LoginAndRegistrationFlowImpl
import kotlin.coroutines.Continuation

// The login flow's tasks, each the body AuthFlow starts in its scope for one step of the form.

/** Sign-in with email and password. */
fun SecondStepBackTask(flow: LoginAndRegistrationFlowImpl, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { LoginLaunchAction(flow)(this) }

/** Registration with email and password. */
fun FourthStepSubmitTask(flow: LoginAndRegistrationFlowImpl, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { RegisterLaunchAction(flow)(this) }

/** The password-reset request. */
fun ForgotPasswordContinueTask(flow: LoginAndRegistrationFlowImpl, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { LaunchFlowAction(flow)(this) }

/** A provider account handed back on the sign-in step: log in with it. */
fun SecondStepCredentialsTask(flow: AuthFlow, account: Credentials, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { AccountDetailsSubmitAction(flow, account)(this) }

/** A provider account handed back on the registration step: register with it. */
fun FourthStepCredentialsTask(flow: AuthFlow, account: Credentials, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ExternalProviderRegisterAction(flow, account)(this) }

/** A provider account handed back on any other step: log in with it. */
fun DefaultCredentialsTask(flow: AuthFlow, account: Credentials, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { AccountDetailsRetryAction(flow, account)(this) }

/**
 * Logs in with a provider account. An account the server doesn't know yet is registered with the
 * same account instead.
 */
fun ExternalProviderLoginTask(flow: AuthFlow, account: Credentials, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    {
        FlowTasks.runSafely(flow, { e ->
            val notRegistered = e is FushaiException && e.error == FushaiError.NOT_REGISTERED
            if (notRegistered) {
                flow.updateState(CredentialsUpdate(account))
                FlowTasks.runTask(flow, null, null, FourthStepCredentialsTask(flow, account, null))
            }
            notRegistered
        }) { SocialLoginAction(flow, account)() }
    }

/** Keeps the provider account that is being registered. */
class CredentialsUpdate(@JvmField val account: Credentials?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as AuthState).copy(credentials = account)
}
