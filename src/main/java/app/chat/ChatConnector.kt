/*
 * Opens a single websocket chat session for the stored user, starts handling its events in the
 * caller's scope, and clears the session once it closes. A stored UserId must exist before connect
 * is called, and the close callback resets session so a later connect can open a fresh one.
 */
package app.chat

import ai.ixrerio.common.exception.impl.LoginRequiredException
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.url
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import logging.of
import messages.SessionListener
import app.network.SessionManager
import app.network.ApiEndpoints
import rooms.ChatRoom

class ChatConnector(
    private val client: HttpClient,
    private val tokenStore: SessionManager,
    private val sessionListener: SessionListener
) {

    var session: DefaultClientWebSocketSession? = null
    /**
     * With default settings this flow has no replay, so collectors see only events emitted after
     * they subscribe.
     */
    val events = MutableSharedFlow<ChatServerEvent>()

    companion object {
        val logger: Logger = Logger.of(ChatConnector::class)
    }

    suspend fun connect(scope: CoroutineScope, room: ChatRoom) {
        // Only one session is opened per connector
        if(session != null) return
        // Fails with LoginRequiredException before any socket is opened when no UserId is stored.
        val userId = tokenStore.store.getString("UserId") ?: throw LoginRequiredException()
        session = client.webSocketSession {
            url(ApiEndpoints.chatUrl("wss://api.chat.example") + "/ws/chat/v1/$userId/chatrooms")
        }
        // Event handling runs in the caller's scope, so connect returns without waiting for it.
        scope.launch {
            handleEvents(room)
        }
        session!!.closeReason.invokeOnCompletion {
            logger.info("Session closed")
            session = null
            sessionListener.disposeSession()
        }
    }


}
