/*
 * Wraps an ArchivedChatRoomPaginationResponse page as a ChatRoomEvent subtype with value equality.
 */
package app.chat.session

import ai.ixrerio.common.api.models.ws.response.ArchivedChatRoomPaginationResponse

data class ArchivedChatRoomListReceived(
    val chatRoomList: ArchivedChatRoomPaginationResponse
) : ChatRoomEvent()
