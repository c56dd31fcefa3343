/*
 * Serializable payload carrying chat rooms in groups, as a list of lists.
 */
package ai.ixrerio.common.api.models.ws.response

import kotlinx.serialization.Serializable

@Serializable
class GroupedServiceChatRoomListResponse(
    val groupedChatRoomList: List<List<ChatRoomResponse>>
)
