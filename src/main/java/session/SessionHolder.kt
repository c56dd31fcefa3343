package session

import socket.SocketConnection

/** Holds the open chat socket connection; null once it is closed. */
class SessionHolder {
    var connection: SocketConnection? = null
}
