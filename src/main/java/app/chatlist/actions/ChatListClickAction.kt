package app.chatlist.actions

import app.chat.state.ChatListGroup
import app.chat.state.ChatListItem
import app.chatlist.ChatListHolder

/** A row's click: kind 1 opens a group's rooms, any other kind opens the room. */
class ChatListClickAction(
    private val kind: Int,
    private val holder: ChatListHolder,
    private val item: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> holder.viewModel.selectGroup(item as ChatListGroup)
            else -> holder.viewModel.openChatRoom(item as ChatListItem)
        }
    }
}
