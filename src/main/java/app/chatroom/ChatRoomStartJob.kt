/*
 * Registers a LifecycleObserverAdapter on the given Lifecycle, so the chat room setup runs on
 * later lifecycle events, not inside run() itself. Each call of run() adds a new observer.
 */
package app.chatroom

import androidx.lifecycle.Lifecycle
import app.chat3.ChatRoomInitialState
import app.provider.DataProvider

class ChatRoomStartJob (
    private val lifecycleOwner: Lifecycle,
    private val viewModel: ChatRoomViewModel,
    private val pendingAction: DataProvider,
    private val state: (ChatRoomInitialState)
) {
    suspend fun run() {
        lifecycleOwner.addObserver(LifecycleObserverAdapter(
            viewModel,
            pendingAction,
            state
        ))
    }
}
