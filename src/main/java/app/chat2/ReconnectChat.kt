/*
 * Reconnects chat by re-subscribing the repository to its connection.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class ReconnectChat(private val repository: ChatRoomFlow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.subscribeToConnection()
    }
}
