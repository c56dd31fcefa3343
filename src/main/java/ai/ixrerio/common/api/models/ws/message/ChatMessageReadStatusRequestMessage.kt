/*
 * Wraps a ChatMessageReadStatusRequest payload in a serializable WebSocket message whose action
 * defaults to SET_CHAT_MESSAGE_READ_STATUS.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ChatMessageReadStatusRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * A caller may pass a different action; with EncodeDefault, whichever action is set is written
 * beside the payload.
 */
@Serializable
data class ChatMessageReadStatusRequestMessage(
    val payload: ChatMessageReadStatusRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.SET_CHAT_MESSAGE_READ_STATUS,
) : WebSocketMessage()
