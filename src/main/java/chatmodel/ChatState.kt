package chatmodel

/** The chat list's state, as its screen (app.core2.UiHelpers.refreshableScreen) reads it. */
typealias ChatState = app.chat.state.ChatState
