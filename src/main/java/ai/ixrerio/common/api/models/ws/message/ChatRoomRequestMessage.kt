/*
 * Wraps a ChatRoomRequest payload as a WebSocket message whose action defaults to GET_CHAT_ROOM.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ChatRoomRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault serializes the action even when it keeps its default.
 */
@Serializable
data class ChatRoomRequestMessage(
    val payload: ChatRoomRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.GET_CHAT_ROOM
) : WebSocketMessage()
