package ai.ixrerio.common.api.models.ws.message

import ai.ixrerio.common.api.models.ws.response.ArchivedChatRoomPaginationResponse
import ai.ixrerio.common.enums.WebSocketAction
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Socket message for [ArchivedChatRoomPaginationResponse].
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ArchivedChatRoomPaginationResponseMessage(
    val payload: ArchivedChatRoomPaginationResponse,
    @EncodeDefault
    override val action: WebSocketAction = WebSocketAction.ARCHIVED_CHAT_ROOM_LIST,
) : WebSocketMessage()
