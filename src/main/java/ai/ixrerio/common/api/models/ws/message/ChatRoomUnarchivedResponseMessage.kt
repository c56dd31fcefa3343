/*
 * Pairs a chat-room-unarchived response payload with its fixed WebSocket action, forming one
 * serializable outgoing message.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.response.ChatRoomUnarchivedResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault forces action into the serialized output even when it is left at its default
 * value.
 */
@Serializable
data class ChatRoomUnarchivedResponseMessage(
    val payload: ChatRoomUnarchivedResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CHAT_ROOM_UNARCHIVED,
): WebSocketMessage()
