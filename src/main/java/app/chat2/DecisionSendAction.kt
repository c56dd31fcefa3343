/*
 * Passes a DecisionSendLambda for one chat message to the room runner's withConnection, which
 * sends that message's refusal.
 */
package app.chat2

import app.chat.data.ChatMessage
import kotlinx.coroutines.CoroutineScope

class DecisionSendAction(
    private val owner: ChatRoomFlow,
    private val event: ChatMessage
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.coroutineRunner.withConnection(DecisionSendLambda(owner, event))
    }
}
