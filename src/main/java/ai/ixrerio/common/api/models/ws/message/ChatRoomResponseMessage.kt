/*
 * Wraps a ChatRoomResponse payload as a WebSocket message whose action defaults to CHAT_ROOM.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.response.ChatRoomResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * With EncodeDefault, an unchanged CHAT_ROOM action still appears in the encoded output.
 */
@Serializable
data class ChatRoomResponseMessage(
    val payload: ChatRoomResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CHAT_ROOM
) : WebSocketMessage()
