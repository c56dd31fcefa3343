/*
 * Loads chat history by casting the repository's runner to a WebSocketConnection and handing it a
 * job sender that owns this repository.
 */
package app.chat2

import app.chat.session.WebSocketConnection
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [StartJobSendLambda] on the chat connection.
 */
class LoadChatHistory(private val repository: ChatRoomFlow) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException when runner is any other type.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (repository.runner as WebSocketConnection).withConnection(
            StartJobSendLambda(owner = repository)
        )
    }
}
