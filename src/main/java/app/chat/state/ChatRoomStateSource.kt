package app.chat.state

/** A destination's initial state under the name the chat room's state uses. */
typealias ChatRoomStateSource = state.ChatRoomStateSource
