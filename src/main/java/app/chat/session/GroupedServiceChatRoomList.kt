/*
 * Wraps a GroupedServiceChatRoomListResponse as a ChatRoomEvent subtype, compared by its content.
 */
package app.chat.session

import ai.ixrerio.common.api.models.ws.response.GroupedServiceChatRoomListResponse

data class GroupedServiceChatRoomList(
    val groupedServiceChatRoomListResponse: GroupedServiceChatRoomListResponse
) : ChatRoomEvent()
