package app.chatlist.model

// The chat list's state and rows under the names the chat list screen uses.
typealias ChatState = app.chat.state.ChatState
typealias ListItemData = app.chat.state.ChatListGroup
typealias ChatRoomItem = app.chat.state.ChatListItem
