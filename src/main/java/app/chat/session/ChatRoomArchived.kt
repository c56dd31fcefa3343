/*
 * Wraps a ChatRoomArchivedResponse as a ChatRoomEvent subtype with value equality.
 */
package app.chat.session

import ai.ixrerio.common.api.models.ws.response.ChatRoomArchivedResponse

data class ChatRoomArchived(
    val chatRoomArchivedResponse: ChatRoomArchivedResponse
) : ChatRoomEvent()
