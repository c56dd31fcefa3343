/*
 * Holds the identifiers needed to open a chat room, defaulting to the job chat variant and an
 * empty participant list. toMap always returns null.
 */
package app.chat3

import app.chat.session.MPList
import app.chat.state.ChatRoomStateSource
import app.util.ListUtils

data class ChatRoomInitialState(
    val variant: ServiceVariant = ServiceVariant.JobChatRoom,
    val chatRoomId: String,
    val variantId: String,
    val participantNames: MPList<String> = ListUtils.of()
) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any>? = null
}
