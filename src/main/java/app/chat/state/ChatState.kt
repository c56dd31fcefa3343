package app.chat.state

import app.chat.session.MPList
import app.chat3.ServiceVariant

/**
 * What the chat list screen shows: the rooms gathered per job or service the user owns
 * (chatItems), the single rooms the user takes part in (chatGroups), and the loading status.
 */
data class ChatState(
    val chatItems: List<ChatListGroup> = emptyList(),
    val chatGroups: List<ChatListItem> = emptyList(),
    val status: ChatListStatus = ChatListStatus(),
) {
    /** The status under the name the chat list screen (app.core2.UiHelpers.refreshableScreen) reads it. */
    val refresh: ChatListStatus get() = status
}

/** Where the list stands; ordinal follows [Variant], message is set for an error. */
data class ChatListStatus(val variant: Variant = Variant.Default, val message: String? = null) {
    enum class Variant { Default, Loading, Error, Success }

    val ordinal: Int get() = variant.ordinal
}

/**
 * The rooms of one job or service the user owns; lastMessage previews the one room's last message,
 * or counts the rooms when there are several.
 */
data class ChatListGroup(
    val variant: ServiceVariant,
    val id: String,
    val title: String,
    val photoId: String,
    val lastMessage: String,
    val hasImage: Boolean,
    val chatRooms: MPList<ChatListItem>,
) {
    val subtitle: String get() = lastMessage
    val imageUrl: String get() = photoId
    val isUnread: Boolean get() = chatRooms.items.any { it.hasUnread }
}

/** One chat room as a row: with whom or about what, its last message and whether it is unread. */
data class ChatListItem(
    val chatRoomId: String,
    val variant: ServiceVariant,
    val variantId: String,
    val name: String,
    val lastMessage: String?,
    val imageUrl: String,
    val hasUnread: Boolean,
    val hasImage: Boolean,
    val participantNames: List<String> = emptyList(),
)
