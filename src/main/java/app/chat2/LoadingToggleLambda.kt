/*
 * Switches the room state from ready to loading, requests chat actions, then switches it back to
 * ready.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class LoadingToggleLambda(
    private val owner: ChatRoomFlow
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.updateState(
            ChatRoomLoadingState::fromReadyToLoading
        )
        owner.requestChatActions()
        // Not reached if requestChatActions throws.
        owner.updateState(
            ChatRoomLoadingState::fromLoadingToReady
        )
    }
}
