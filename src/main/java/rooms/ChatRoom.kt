package rooms

/** The chat session a connector hands the frames of its socket to. */
typealias ChatRoom = app.chat.session.ChatSession
