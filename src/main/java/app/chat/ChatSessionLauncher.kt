/*
 * Launches two concurrent coroutines in the given scope, one feeding decoded socket messages into
 * the session and one collecting the connector's events.
 */
package app.chat

import app.chat.session.ChatSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatSessionLauncher(
    private val scope: CoroutineScope,
    private val service: ChatConnector,
    private val sink: ChatSession,
) {
    fun start() {
        scope.launch { ChatWebSocketCollector(service, sink).run() }
        scope.launch { ChatSocketConnectAction(service).run() }
    }
}
