package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.request.ArchivedChatRoomPaginationRequest
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Socket message for [ArchivedChatRoomPaginationRequest].
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ArchivedChatRoomPaginationRequestMessage(
    val payload: ArchivedChatRoomPaginationRequest,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.GET_ARCHIVED_CHAT_ROOM_LIST,
) : WebSocketMessage()
