package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.GroupedJobChatRoomListRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * @see WebSocketMessage
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class GroupedJobChatRoomListRequestMessage(
    val payload: GroupedJobChatRoomListRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.GET_GROUPED_JOB_CHAT_ROOM_LIST
) : WebSocketMessage()
