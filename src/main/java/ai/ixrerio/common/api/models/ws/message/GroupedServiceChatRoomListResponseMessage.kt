package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.response.GroupedServiceChatRoomListResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * WebSocket message for grouped service chat room list.
 */
@Serializable
data class GroupedServiceChatRoomListResponseMessage(
    val payload: GroupedServiceChatRoomListResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.GROUPED_SERVICE_CHAT_ROOM_LIST
) : WebSocketMessage()
