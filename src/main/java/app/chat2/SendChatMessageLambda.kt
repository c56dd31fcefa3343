/*
 * Sends the flow state's current message as a TEXT chat message to the current chat room over the
 * connector's event channel.
 */
package app.chat2

import ai.ixrerio.common.api.models.ws.message.ChatMessageSendRequestMessage
import ai.ixrerio.common.api.models.ws.request.ChatMessageSendRequest
import ai.ixrerio.common.enums.ChatMessageType
import app.chat.ChatConnector
import app.chat2.ChatRoomFlow.Companion.LOG

internal class SendChatMessageLambda(
    val owner: ChatRoomFlow,
) : suspend (ChatConnector) -> Unit {
    override suspend operator fun invoke(connector: ChatConnector) {
        LOG.d { "Sending message: ${owner.state.value.currentMessage}" }

        // currentMessage must be set. If it is null, the !! throws after the first log line, and
        // nothing is sent.
        val message = ChatMessageSendRequest(
            chatRoomId = owner.state.value.chatRoomId,
            messageType = ChatMessageType.TEXT,
            message = owner.state.value.currentMessage!!,
        )

        LOG.d { "Sending message: $message" }

        connector.events.send(
            ChatMessageSendRequestMessage(
                payload = message,
            ),
        )
    }
}
