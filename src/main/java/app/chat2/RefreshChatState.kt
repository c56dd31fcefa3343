/*
 * Refreshes chat state by asking the repository to reload its actions.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class RefreshChatState(private val repository: ChatRoomFlow) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refreshActions()
    }
}
