/*
 * Attaches a kind-0 ChatListLifecycleObserver for the holder to the given lifecycle.
 */
package app.chatlist

import androidx.lifecycle.Lifecycle

internal class LifecycleObserverRegistration(
    private val lifecycle: Lifecycle,
    private val viewModel: ChatListHolder,
) {
    fun register() = lifecycle.addObserver(ChatListLifecycleObserver(viewModel, 0))
}
