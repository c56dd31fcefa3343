/*
 * Wraps a single ChatMessageResponse as a ChatRoomEvent subtype with value equality.
 */
package app.chat.session

import ai.ixrerio.common.api.models.ws.response.ChatMessageResponse

data class ChatMessageReceived(
    val chatMessage: ChatMessageResponse
) : ChatRoomEvent()
