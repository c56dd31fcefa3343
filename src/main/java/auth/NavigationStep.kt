package auth

import app.analytics.events.TrackFlowStateChanged
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import login.LoginState

/**
 * A step the login flow moved to (0 registration, 2 email sign-in, 3 forgot password), reported
 * to analytics as a state change of the flow.
 */
class NavigationStep(@JvmField val flow: AuthFlow, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val step = ((flow.stateSource as StateFlow<*>).value as LoginState).step
        flow.scope.launch { TrackFlowStateChanged(flow.screenHost(), flow, mapOf("step" to step.name))() }
    }
}
