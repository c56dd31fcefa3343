package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.GroupedServiceChatRoomListRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * @see WebSocketMessage
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class GroupedServiceChatRoomListRequestMessage(
    val payload: GroupedServiceChatRoomListRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.GET_GROUPED_SERVICE_CHAT_ROOM_LIST
) : WebSocketMessage()
