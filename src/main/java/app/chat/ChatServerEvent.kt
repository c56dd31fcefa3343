package app.chat

import ai.ixrerio.common.api.models.ws.message.WebSocketMessage
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import rooms.ChatRoom

/** What the app sends up the chat websocket: one request message, written as a text frame. */
typealias ChatServerEvent = WebSocketMessage

/** Queues a request for the open socket; suspends until the socket's sender has taken it. */
suspend fun MutableSharedFlow<ChatServerEvent>.send(message: ChatServerEvent) = emit(message)

internal fun Logger.info(message: String) = i(message)

/**
 * Runs one socket session: the frames read are handed to the room while the requests queued on
 * events are sent; the sender stops when the socket's frames end, so a reconnect starts a new pair.
 */
internal suspend fun ChatConnector.handleEvents(room: ChatRoom) {
    coroutineScope {
        launch { ChatSocketConnectAction(this@handleEvents).run() }
        ChatWebSocketCollector(this@handleEvents, room).run()
        cancel()
    }
}
