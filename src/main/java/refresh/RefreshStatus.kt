package refresh

/** Where the chat list's loading stands (its state's status). */
typealias RefreshStatus = app.chat.state.ChatListStatus
