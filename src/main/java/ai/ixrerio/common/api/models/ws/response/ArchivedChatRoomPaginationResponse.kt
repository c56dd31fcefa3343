/*
 * Serializable page of archived chat rooms, pairing the room list with its pagination data.
 */
package ai.ixrerio.common.api.models.ws.response

import ai.ixrerio.common.api.models.common.Pagination
import kotlinx.serialization.Serializable

@Serializable
class ArchivedChatRoomPaginationResponse(
    val result: List<ChatRoomResponse>,
    val pagination: Pagination
)
