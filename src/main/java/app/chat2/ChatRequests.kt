package app.chat2

import app.chat.ChatConnector
import app.chat.ChatServerEvent
import kotlinx.coroutines.flow.MutableSharedFlow

// How the chat room's actions queue a request for the open socket.

internal suspend fun MutableSharedFlow<ChatServerEvent>.send(message: ChatServerEvent) = emit(message)

internal suspend fun ChatConnector.send(message: ChatServerEvent) = events.emit(message)
