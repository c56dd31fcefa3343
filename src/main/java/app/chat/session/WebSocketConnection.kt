/*
 * Manages one chat socket: a state flow of BackStack values, two bounded shared flows handed to a
 * ChatSession, and a retry loop that opens the socket. The lambda given to ChatSession launches
 * openSocket in this connection's scope. openSocket sets CONNECTING, calls connector.connect, then
 * sets CONNECTED, and on failure retries every five seconds. withConnection waits out a pending
 * connect before passing the connector to the call it is given.
 */
package app.chat.session

import app.chat.ApiService
import app.chat.ChatConnector
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class WebSocketConnection(
    val connector: ChatConnector,
    apiService: ApiService,
    val parentScope: CoroutineScope
) : ChatSocketApi {

    /**
     * Shares the parent's context; the added handler logs every exception passed to it.
     */
    val scope: CoroutineScope =
        CoroutineScope(parentScope.coroutineContext + ChatExceptionHandler(CoroutineExceptionHandler))

    internal val state: MutableStateFlow<BackStack> =
        MutableStateFlow(BackStack.DISCONNECTED)

    /**
     * Read-only view of the same state flow, for outside callers.
     */
    val publicState: StateFlow<BackStack> = state

    /**
     * Neither flow replays to new collectors; each buffers up to 10 values and drops the oldest
     * when full, so emitting never suspends.
     */
    private val sendChannel = MutableSharedFlow<Any?>(0, 10, BufferOverflow.DROP_OLDEST)
    private val receiveChannel = MutableSharedFlow<Any?>(0, 10, BufferOverflow.DROP_OLDEST)

    val receiveFlow = receiveChannel.asSharedFlow()
    val sendFlow = sendChannel.asSharedFlow()

    val socketSession: ChatSession = ChatSession(receiveChannel, sendChannel) {
        scope.launch { openSocket(scope) }
    }

    suspend fun withConnection(
        async: suspend (ChatConnector) -> Unit
    ) {
        LOG.d { "api call" }

        // Polls every 100 ms while a connect is pending, then waits 200 ms more; a DISCONNECTED
        // state is not waited on. Failed attempts leave CONNECTING in place, so calls keep polling
        // through retries.
        if (BackStack.CONNECTING == state.value) {
            while (BackStack.CONNECTING == state.value) {
                LOG.d { "waiting for connection" }
                delay(100)
            }
            delay(200)
        }

        async(connector)
    }

    /** Runs a refusal (decline or deny) of a chat request over the connection. */
    suspend fun withConnection(decision: app.chat2.DecisionSendLambda) = withConnection { decision(it) }

    suspend fun openSocket(
        coroutineScope: CoroutineScope
    ) {
        try {
            LOG.d { "Attempting to open the socket" }
            updateState(BackStack.CONNECTING)

            // State reaches CONNECTED only if connect returns normally; any Exception goes to the
            // catch.
            connector.connect(coroutineScope, socketSession)

            updateState(BackStack.CONNECTED)
            LOG.d { "Socket opened successfully" }
            return

        } catch (e: Exception) {

            LOG.e(e) { "Failed to open the socket" }

        }

        // Retry after a pause until the socket opens
        delay(5000)
        // There is no attempt limit; each retry starts again from CONNECTING.
        openSocket(coroutineScope)
    }

    private fun updateState(
        newState: BackStack
    ) {
        LOG.d { "flow state updated: $newState" }
        // StateFlow skips notifying collectors when the new state equals the current one.
        state.update {
            newState
        }
    }


    companion object {
        private val LOG = logger<WebSocketConnection>()

        /** The connection's logger, for the controllers that report on it. */
        val logger: co.touchlab.kermit.Logger get() = LOG
    }
}
