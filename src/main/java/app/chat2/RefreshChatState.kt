package app.chat2

import kotlinx.coroutines.CoroutineScope

class RefreshChatState(private val repository: ChatRoomFlow) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        // Delegates entirely to the repository; this wrapper adds no checks.
        repository.refreshActions()
    }
}
