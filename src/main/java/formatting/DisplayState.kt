package formatting

/** The chat socket's connection state, as the chat list screen reads it. */
typealias DisplayState = app.chat.session.BackStack
