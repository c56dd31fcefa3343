package menuflow

import app.AppEnvironment
import app.SessionContext
import app.chat.ChatConnector
import auth.AuthFlow
import co.touchlab.kermit.Logger
import flow.FlowTasks
import io.ktor.websocket.close
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent

/**
 * The menu flow: AuthFlow's kind 1. Logging out ends the session, closes the user's chat socket (it
 * opens again for the next user who signs in) and starts over at login.
 */
class MenuFlowImpl(session: SessionContext, environment: AppEnvironment, scope: CoroutineScope) :
    AuthFlow(session, environment, scope), KoinComponent {

    fun logout() {
        FlowTasks.runTask(this, null, null) {
            FlowTasks.runSafely(this@MenuFlowImpl) {
                environment.logout()
                getKoin().get<ChatConnector>().session?.close()
                restartFromStart()
            }
        }
    }

    companion object {
        @JvmField
        val log = Logger.withTag("MenuFlow")
    }
}
