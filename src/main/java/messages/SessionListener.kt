package messages

/** Told by the chat connector when its websocket session has closed, however it ended. */
fun interface SessionListener {
    fun disposeSession()
}
