package app.chat.session

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Opens the chat socket in the connection's own scope (it retries until the socket opens). */
internal class ConnectLambda(
    private val connection: WebSocketConnection,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connection.openSocket(connection.scope)
    }
}
