/*
 * Wraps a ChatMessageListResponse payload in a serializable WebSocket message whose action
 * defaults to MESSAGE_LIST.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.response.ChatMessageListResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Because of EncodeDefault, the encoded form always carries the action field next to the payload.
 */
@Serializable
data class ChatMessageListResponseMessage(
    val payload: ChatMessageListResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.MESSAGE_LIST,
) : WebSocketMessage()
