package app.chat

import ai.ixrerio.common.api.models.ws.message.WebSocketMessage
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.job
import logging.Logger
import rooms.ChatRoom

/** What the app sends up the chat websocket: one request message, written as a text frame. */
typealias ChatServerEvent = WebSocketMessage

/** Queues a request for the open socket; suspends until the socket's sender has taken it. */
suspend fun MutableSharedFlow<ChatServerEvent>.send(message: ChatServerEvent) = emit(message)

internal fun Logger.info(message: String) = i(message)

/**
 * Runs one socket session (ChatSessionLauncher's reader and sender); the sender stops when the
 * reader, the first child, ends with the socket's frames, so a reconnect starts a new pair.
 */
internal suspend fun ChatConnector.handleEvents(room: ChatRoom) {
    coroutineScope {
        ChatSessionLauncher(this, this@handleEvents, room).start()
        coroutineContext.job.children.first().join()
        cancel()
    }
}
