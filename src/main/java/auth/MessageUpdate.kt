package auth

import form.FormState
import login.LoginState

/**
 * Puts a message into a flow's state: 0 the login error, 1 the login confirmation, 5 the menu
 * error, 6 the menu confirmation. A null message clears it.
 */
class MessageUpdate(@JvmField val message: String?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as LoginState).copy(errorMessage = message)
        1 -> (state as LoginState).copy(successMessage = message)
        5 -> (state as FormState).copy(errorMessage = message)
        else -> (state as FormState).copy(successMessage = message)
    }
}

/**
 * Clears a shown message once its time is up (3 the login error, 4 the login confirmation), then ends the busy state
 * as [StateResetAction] does.
 */
class ResetAction(@JvmField val flow: AuthFlow, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        flow.updateState(MessageUpdate(null, if (kind == 3) 0 else 1))
        StateResetAction(flow, kind).invoke()
    }
}
