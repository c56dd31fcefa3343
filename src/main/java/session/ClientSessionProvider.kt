package session

/** What holds the user's session id: the app's SessionManager. */
typealias ClientSessionProvider = app.network.SessionManager
