package app.chat2

import kotlinx.coroutines.CoroutineScope

class ReconnectChat(private val repository: ChatRoomFlow) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        // Delegates entirely to the repository's connection subscription, with no checks.
        repository.subscribeToConnection()
    }
}
