package app.chat.session

/**
 * What the chat websocket session hands on to the chat list and the chat room: one subclass per
 * server event (a message, a room, a list page, an error, a disconnect), each with its own payload.
 */
sealed class ChatRoomEvent
