/*
 * Wraps a ChatMessageReadStatusUpdateResponse as a ChatRoomEvent subtype, compared by its content.
 */
package app.chat.session

import ai.ixrerio.common.api.models.ws.response.ChatMessageReadStatusUpdateResponse

data class ChatMessageReadStatusReceived(
    val chatMessageReadStatus: ChatMessageReadStatusUpdateResponse
) : ChatRoomEvent()
