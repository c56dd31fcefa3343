package app.chat2

import ai.ixrerio.common.api.models.ws.message.ChatMessageListRequestMessage
import ai.ixrerio.common.api.models.ws.request.ChatMessageListRequest
import app.chat.ChatConnector

/**
 * ## Sends a [ChatMessageListRequestMessage]
 *
 * Requests messages from the server.
 * @param cursor The cursor to start from.
 */
class SendChatMessageList(private val repository: ChatRoomFlow, private val cursor: Long?) : suspend (ChatConnector) -> Unit {
    override suspend fun invoke(connector: ChatConnector): Unit = with(connector) {
        // The cursor is fixed at construction and sent as given, even when null; the room ID is
        // read when this runs.
        events.send(
            ChatMessageListRequestMessage(
                ChatMessageListRequest(
                    chatRoomId = repository.state.value.chatRoomId,
                    beforeDateTime = cursor
                )
            )
        )
    }
}
