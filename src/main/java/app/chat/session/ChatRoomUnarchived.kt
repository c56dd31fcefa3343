/*
 * Wraps a ChatRoomUnarchivedResponse as a ChatRoomEvent subtype with value equality.
 */
package app.chat.session

import ai.ixrerio.common.api.models.ws.response.ChatRoomUnarchivedResponse

data class ChatRoomUnarchived(
    val chatRoomUnarchivedResponse: ChatRoomUnarchivedResponse
) : ChatRoomEvent()
