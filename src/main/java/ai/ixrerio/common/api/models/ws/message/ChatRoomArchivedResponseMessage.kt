/*
 * Wraps a ChatRoomArchivedResponse payload as a WebSocket message whose action defaults to
 * CHAT_ROOM_ARCHIVED.
 */
package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.response.ChatRoomArchivedResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault writes the action even when it is left at its default.
 */
@Serializable
data class ChatRoomArchivedResponseMessage(
    val payload: ChatRoomArchivedResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.CHAT_ROOM_ARCHIVED
) : WebSocketMessage()
