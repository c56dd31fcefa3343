/*
 * Routes each collected value by kind. With kind 0 the owner is a UserChatListFlow and the values
 * are chat room events. With kind 5 the owner is a ChatConnector and the values are outgoing
 * websocket messages. Grouped room lists go to handleChatEvent, a received chat message is logged
 * and applied through update, and an error or a disconnect reaches onError as text. Any other kind
 * ignores the value.
 */
package app.chat.list

import app.chat.ChatConnector
import app.chat.session.ChatMessageReceived
import app.chat.session.ChatRoomEvent
import app.chat.session.Disconnected
import app.chat.session.ErrorReceived
import app.chat.session.GroupedChatRoomListReceived
import app.chat.session.GroupedServiceChatRoomListReceived
import ai.ixrerio.common.api.models.ws.message.WebSocketMessage
import io.ktor.client.plugins.websocket.converter
import io.ktor.client.plugins.websocket.sendSerialized
import io.ktor.serialization.WebsocketConverterNotFoundException
import io.ktor.util.reflect.typeInfo
import p5.LogLevel
import p5.Logger
import p5.LoggerConfig
import logging.minLevel
import logging.log

// Flow collector whose behaviour is chosen by [kind].
class SocketFlowCollector(
    val owner: Any,
    val kind: Int,
) : jb.j_2<Any?> {
    override suspend fun h(value: Any?) {
        when (kind) {
            0 -> {
                // The kind must match the owner and value types, or these casts throw
                // ClassCastException.
                val event = value as ChatRoomEvent
                val flow = owner as UserChatListFlow
                when (event) {
                    is GroupedChatRoomListReceived -> flow.handleChatEvent(event)
                    is GroupedServiceChatRoomListReceived -> flow.handleChatEvent(event)
                    is ChatMessageReceived -> {
                        val logger = flow.logger as Logger
                        val tag = logger.tag
                        val level = LogLevel.Debug
                        // The message text is only built and logged when the configured minimum
                        // level allows Debug.
                        if ((logger.config as LoggerConfig).minLevel <= level) {
                            logger.log(tag, "Chat message received: " + event.chatMessage, null, level)
                        }
                        flow.update(ChatListMapper(flow, event, 1))
                    }
                    is ErrorReceived -> flow.onError(event.error.errorMessage)
                    is Disconnected -> flow.onError("Disconnected")
                    else -> Unit
                }
            }

            5 -> {
                val message = value as WebSocketMessage
                val connector = owner as ChatConnector
                // The connector must already hold a session, or this throws NullPointerException.
                val session = connector.session!!

                // Serializes the message with the converter of the websocket plugin. Without a
                // converter the message is never sent, and the exception propagates out of the
                // collector.
                val typeInfo = typeInfo<WebSocketMessage>()
                // Only the null check matters here; the converter itself is discarded.
                session.converter
                    ?: throw WebsocketConverterNotFoundException("No converter was found for websocket")
                session.sendSerialized(message, typeInfo)
            }
        }
    }
}
