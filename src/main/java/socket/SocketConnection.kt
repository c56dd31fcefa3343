package socket

import chatapi.ChatConnection
import co.touchlab.kermit.Logger

/** A chat socket connection as its disconnect handler uses it: the error callback and where its events go. */
class SocketConnection(val onError: (Throwable?) -> Unit, val events: ChatConnection) {
    companion object {
        @JvmField
        val logger: Logger = Logger.withTag("SocketConnection")
    }
}

/** The socket closed, with the error that closed it, if any. */
typealias DisconnectedEvent = app.chat.session.Disconnected
