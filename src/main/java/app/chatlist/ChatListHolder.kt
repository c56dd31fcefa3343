package app.chatlist

import androidx.lifecycle.ViewModel
import app.chat.list.UserChatListFlow

/** The chat list screen's view model: it keeps the screen's flow. */
class ChatListHolder(val viewModel: UserChatListFlow) : ViewModel() {
    /** The flow under the name the screen (app.core2.UiHelpers.refreshableScreen) reads it. */
    val store: UserChatListFlow get() = viewModel
}
