package app.chat.data

/**
 * When a chat message was created, as the server sends it (epoch milliseconds).
 */
data class MessageDate(val epochMillis: Long)
