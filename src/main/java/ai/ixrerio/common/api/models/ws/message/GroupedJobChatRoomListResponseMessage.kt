package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.response.GroupedJobChatRoomListResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * @see WebSocketMessage
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class GroupedJobChatRoomListResponseMessage(
    val payload: GroupedJobChatRoomListResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.GROUPED_JOB_CHAT_ROOM_LIST
) : WebSocketMessage()
