/*
 * Starts a cancel for one chat message: when invoked, it has the owner's connection run a
 * CancelActionJob for that message and owner.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import app.chat.data.ChatMessage

class CancelActionLauncher(
    private val owner: ChatRoomFlow,
    private val action: ChatMessage,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.connection().withConnection(
            CancelActionJob(
                owner = owner,
                action = action,
            )
        )
    }
}
