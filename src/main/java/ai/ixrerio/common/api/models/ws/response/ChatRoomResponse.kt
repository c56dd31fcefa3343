/*
 * Serializable summary of one chat room: its links, members, last message and archived flag.
 */
package ai.ixrerio.common.api.models.ws.response

import kotlinx.serialization.Serializable

@Serializable
class ChatRoomResponse(
    val chatRoomId: String,
    val service: ChatRoomServiceResponse?,
    val jobApplication: ChatRoomJobApplicationResponse?,
    val userList: List<ChatRoomUserResponse>,
    val lastMessage: ChatMessageResponse?,
    val archived: Boolean
)
