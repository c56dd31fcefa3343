/*
 * Wraps a ChatMessageListRequest payload in a serializable WebSocket message whose action defaults
 * to GET_MESSAGE_LIST.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ChatMessageListRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes the action into the encoded output even when it equals the default.
 */
@Serializable
data class ChatMessageListRequestMessage(
    val payload: ChatMessageListRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.GET_MESSAGE_LIST,
) : WebSocketMessage()
