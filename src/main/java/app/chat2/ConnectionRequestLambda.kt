/*
 * Wraps a ConnectionRequestCoroutine for the owning room flow and runs it through the runner's
 * withConnection.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class ConnectionRequestLambda(
    private val owner: ChatRoomFlow
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.coroutineRunner.withConnection(ConnectionRequestCoroutine(owner))
    }
}
