/*
 * Rewrites chat list state for a received message, with kind choosing the level. Kind 1 maps a
 * whole ChatState, mapping its chatItems as groups with kind 2 and its chatGroups with kind 3.
 * Kind 2 rebuilds a group that contains the message's room. Kind 0 and every other kind pass a
 * single item to applyMessage.
 */
package app.chat.list

import app.chat.session.ChatMessageReceived
import app.chat.session.MPList
import app.chat.state.ChatListGroup
import app.chat.state.ChatListItem
import app.chat.state.ChatState
import app.i18n.platform.I18nHelper

class ChatListMapper(val viewModel: UserChatListFlow, val params: ChatMessageReceived, val kind: Int) :
    (Any?) -> Any? {
    override operator fun invoke(item: Any?): Any? {
        when (kind) {
            0 -> {
                return viewModel.applyMessage(item as ChatListItem, params.chatMessage)
            }
            1 -> {
                return (item as ChatState).copy(
                    chatItems = item.chatItems.map(ChatListMapper(viewModel, params, 2)) as List<ChatListGroup>,
                    chatGroups = item.chatGroups.map(ChatListMapper(viewModel, params, 3)) as List<ChatListItem>,
                )
            }
            2 -> {
                val clg = item as ChatListGroup
                // Groups that do not contain the message's chat room stay unchanged
                if (clg.chatRooms.items.none { it.chatRoomId == params.chatMessage.chatRoomId }) {
                    return clg
                }
                // Every room in the matching group goes through applyMessage, not just the room
                // the message belongs to.
                val filtered = clg.chatRooms.map(ChatListMapper(viewModel, params, 0)) as MPList<ChatListItem>
                // With three rooms, the group shows the localized chats_size label with 3. With
                // one room, it shows the message text, or empty text when the message is null.
                val lastMessage = if (filtered.items.size > 1) {
                    I18nHelper.getString("common.label.chats_size", arrayOf(filtered.items.size), null)
                } else {
                    params.chatMessage.message ?: ""
                }
                return ChatListGroup(
                    variant = clg.variant,
                    id = clg.id,
                    title = clg.title,
                    photoId = clg.photoId,
                    lastMessage = lastMessage,
                    hasImage = viewModel.hasImage(params.chatMessage),
                    chatRooms = filtered
                )
            }
            else -> {
                return viewModel.applyMessage(item as ChatListItem, params.chatMessage)
            }
        }
    }
}
