/*
 * Requests the current chat room from the server, keyed only by the room id read from state when
 * invoked.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.message.ChatRoomRequestMessage
import ai.ixrerio.common.api.models.ws.request.ChatRoomRequest
import app.chat.ChatConnector

/**
 * Sends a [ChatRoomRequestMessage]
 */
class SendChatRoomRequest(private val repository: ChatRoomFlow) : suspend (ChatConnector) -> Unit {
    override suspend fun invoke(connector: ChatConnector): Unit = with(connector) {
        // Sent on the connector's events, the receiver set up by with.
        events.send(
            ChatRoomRequestMessage(
                ChatRoomRequest(chatRoomId = repository.state.value.chatRoomId)
            )
        )
    }
}
