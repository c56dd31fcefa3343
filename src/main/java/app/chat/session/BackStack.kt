package app.chat.session

/**
 * The chat websocket's connection state as WebSocketConnection publishes it; the chat list
 * reloads when it reads CONNECTED (ordinal 1).
 */
enum class BackStack {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
}
