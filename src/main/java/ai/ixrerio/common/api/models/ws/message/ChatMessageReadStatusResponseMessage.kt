/*
 * Wraps a read-status update payload as a serializable WebSocket message whose action defaults to
 * CHAT_MESSAGE_READ_STATUS.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.response.ChatMessageReadStatusUpdateResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageReadStatusResponseMessage(
    val payload: ChatMessageReadStatusUpdateResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CHAT_MESSAGE_READ_STATUS
) : WebSocketMessage()
