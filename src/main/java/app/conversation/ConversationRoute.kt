package app.conversation

/** A chat room destination: the room's id. */
data class ConversationArgs(val conversationId: String)

/** The route to it, carrying its arguments. */
data class ConversationRoute(val args: ConversationArgs)
