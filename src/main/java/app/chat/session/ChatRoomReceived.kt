/*
 * Wraps a single ChatRoomResponse as a ChatRoomEvent subtype with value equality.
 */
package app.chat.session

import ai.ixrerio.common.api.models.ws.response.ChatRoomResponse

data class ChatRoomReceived(
    val chatRoom: ChatRoomResponse
) : ChatRoomEvent()
