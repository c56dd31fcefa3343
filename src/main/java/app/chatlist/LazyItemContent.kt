/*
 * Renders one row of a lazy list from an untyped item list, reading each element according to
 * kind. Kind 0 treats elements as ListItemData and any other kind as ChatRoomItem. Both map their
 * fields onto a HeadlineCard, tagged with the matching ListItemKind, and pass a remembered click
 * action.
 */
package app.chatlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import app.chatlist.actions.ChatListClickAction
import app.chatlist.model.ChatRoomItem
import app.chatlist.model.ListItemData
import app.ui.screens.ComposeScreens

internal class LazyItemContent(
    private val items: ArrayList<*>,
    private val viewModel: ChatListHolder,
    private val kind: Int,
) {
    @Composable
    fun Content(index: Int) {
        when (kind) {
            0 -> {
                val user = items[index] as ListItemData
                // Keyed on the holder and the item, so a new click action is created only when
                // either one changes, not on every recomposition.
                val onCardClick = remember(viewModel, user) { ChatListClickAction(1, viewModel, user) }
                ComposeScreens.HeadlineCard(
                    Modifier,
                    user.title,
                    user.subtitle,
                    user.imageUrl,
                    user.isUnread,
                    ListItemKind.ListItem,
                    onCardClick, currentComposer, 0,
                )
            }
            else -> {
                val chatRoom = items[index] as ChatRoomItem
                // A chat room with no last message shows an empty description.
                val descriptionText = chatRoom.lastMessage ?: ""
                // Action code 2 marks a chat-room click, while 1 above marks a list-item click.
                val onCardClick = remember(viewModel, chatRoom) { ChatListClickAction(2, viewModel, chatRoom) }
                ComposeScreens.HeadlineCard(
                    Modifier,
                    chatRoom.name,
                    descriptionText,
                    chatRoom.imageUrl,
                    chatRoom.hasUnread,
                    ListItemKind.ChatRoom,
                    onCardClick, currentComposer, 0,
                )
            }
        }
    }
}
