/*
 * Runs a ConnectionTaskCoroutine for the owning room flow through the runner's withConnection
 * call.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class ConnectionTaskLambda(
    private val owner: ChatRoomFlow
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.coroutineRunner.withConnection(ConnectionTaskCoroutine(owner))
    }
}
