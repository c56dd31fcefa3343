package app.chat3

/** Opens the chat room a [ChatRoomInitialState] names. */
typealias ChatRoomAction = app.flow.chat_room.navigation.ChatRoomDestination
