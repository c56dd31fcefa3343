package toggles

import app.common.ScreenState
import form.FormState
import login.LoginState

/**
 * Sets the busy state: kind 11 on the login flow's state, 13 on the menu flow's.
 */
class FlagStateUpdate(@JvmField val kind: Int, @JvmField val flag: Boolean) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val screenState = if (flag) ScreenState.Loading else ScreenState.Default
        return when (kind) {
            11 -> (state as LoginState).copy(screenState = screenState)
            else -> (state as FormState).copy(screenState = screenState)
        }
    }
}
