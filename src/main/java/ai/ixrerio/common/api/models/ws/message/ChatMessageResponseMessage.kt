/*
 * Pairs a chat message response payload with the MESSAGE action as a serializable WebSocket
 * message.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageResponseMessage(
    val payload: ChatMessageResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.MESSAGE
) : WebSocketMessage()
