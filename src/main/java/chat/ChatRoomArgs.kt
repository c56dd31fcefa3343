package chat

// The chat room destination's arguments under the names its nav graph content uses.

typealias ChatRoomArgs = app.chat3.ChatRoomInitialState
typealias ChatRoomNavArgs = app.flow.chat_room.navigation.ChatRoomDestination
typealias ChatRoomVariant = app.chat3.ServiceVariant
