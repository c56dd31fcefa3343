package app.chatlist

/** A chat list row: a job or service with its rooms (square picture) or one room (round picture). */
enum class ListItemKind {
    ListItem,
    ChatRoom,
}
