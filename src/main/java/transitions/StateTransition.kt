package transitions

import app.common.ScreenState
import login.LoginState
import login.LoginStep

/**
 * The login flow's step changes (the same reducers as ClosureDispatcher's 8 to 13): 8 sign-in,
 * 11 forgot password, 12 provider selection, 13 registration; 9 and 10 clear the busy state.
 */
class StateTransition(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val login = state as LoginState
        return when (kind) {
            8 -> login.copy(step = LoginStep.SignIn)
            11 -> login.copy(step = LoginStep.ForgotPassword)
            12 -> login.copy(step = LoginStep.FlowSelection)
            13 -> login.copy(step = LoginStep.Registration)
            else -> login.copy(screenState = ScreenState.Default)
        }
    }
}
