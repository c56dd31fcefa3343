/*
 * Starts a confirm for one chat message: when invoked, it has the owner's connection run a
 * ConfirmActionJob built from the stored rating, owner and message.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import app.chat.data.ChatMessage

class ConfirmActionLauncher(
    private val rating: Float?,
    private val owner: ChatRoomFlow,
    private val action: ChatMessage,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Named arguments matter here because the job declares rating, action, owner, an order
        // that differs from this class.
        owner.connection().withConnection(
            ConfirmActionJob(
                rating = rating,
                action = action,
                owner = owner,
            )
        )
    }
}
