package io.ktor.websocket

// Ktor websockets 3.1.3 under the shrunk names the callers use.

typealias A_2 = WebSocketSession
typealias a_2 = CloseReason.Codes
typealias b_2 = CloseReason
typealias m_2 = Frame.Close

/** WebSocketSession.send. */
suspend fun WebSocketSession.V(frame: Frame) = send(frame)

/** WebSocketSession.flush. */
suspend fun WebSocketSession.z() = flush()
