/*
 * Wraps a chat message send request payload as a serializable WebSocket message tagged
 * SEND_CHAT_MESSAGE.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ChatMessageSendRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * When decoding input that lacks an action field, the default SEND_CHAT_MESSAGE is used instead.
 */
@Serializable
data class ChatMessageSendRequestMessage(
    val payload: ChatMessageSendRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.SEND_CHAT_MESSAGE
) : WebSocketMessage()
