package app.chatroom

import androidx.lifecycle.ViewModel
import app.chat2.ChatRoomFlow

/** The chat room screen's view model: it keeps the room's flow across recompositions. */
class ChatRoomViewModel(val chatRoomFlow: ChatRoomFlow) : ViewModel()
