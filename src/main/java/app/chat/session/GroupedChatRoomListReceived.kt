/*
 * Wraps a GroupedJobChatRoomListResponse as a ChatRoomEvent subtype with value equality.
 */
package app.chat.session

import ai.ixrerio.common.api.models.ws.response.GroupedJobChatRoomListResponse

data class GroupedChatRoomListReceived(
    val chatRoomList: GroupedJobChatRoomListResponse
) : ChatRoomEvent()
