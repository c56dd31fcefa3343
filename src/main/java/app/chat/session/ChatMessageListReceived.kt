/*
 * Wraps a ChatMessageListResponse as a ChatRoomEvent subtype with value equality.
 */
package app.chat.session

import ai.ixrerio.common.api.models.ws.response.ChatMessageListResponse

data class ChatMessageListReceived(
    val chatMessageList: ChatMessageListResponse
) : ChatRoomEvent()
