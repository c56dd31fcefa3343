package menuflow

import app.AppEnvironment
import app.SessionContext
import auth.AuthFlow
import co.touchlab.kermit.Logger
import flow.FlowTasks
import kotlinx.coroutines.CoroutineScope

/**
 * The menu flow: AuthFlow's kind 1. Logging out ends the session and starts over at login.
 */
class MenuFlowImpl(session: SessionContext, environment: AppEnvironment, scope: CoroutineScope) :
    AuthFlow(session, environment, scope) {

    fun logout() {
        FlowTasks.runTask(this, null, null) {
            FlowTasks.runSafely(this@MenuFlowImpl) {
                environment.logout()
                restartFromStart()
            }
        }
    }

    companion object {
        @JvmField
        val log = Logger.withTag("MenuFlow")
    }
}
