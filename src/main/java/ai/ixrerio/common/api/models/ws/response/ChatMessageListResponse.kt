/*
 * Serializable data that groups a list of chat message responses under the chat room ID they
 * belong to.
 */
package ai.ixrerio.common.api.models.ws.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageListResponse(val chatRoomId: String, val messageList: List<ChatMessageResponse>)
