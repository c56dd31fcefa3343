package app.chat.session

/**
 * The chat websocket as the app's definitions hand it on; WebSocketConnection is its one
 * implementation.
 */
interface ChatSocketApi
