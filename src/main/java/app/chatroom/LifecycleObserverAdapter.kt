/*
 * Holds two lifecycle observers that act only inside onStateChanged, so they do nothing until
 * registered with a Lifecycle. One starts the chat room flow each time its owner starts. The other
 * adds a HostedProvider to a ProviderHost on the event that reaches a chosen state, and removes it
 * again on later events.
 */
package app.chatroom

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.k_2
import app.chat2.ChatRoomFlow
import app.chat3.ChatRoomInitialState
import app.host.HostedProvider
import app.host.ProviderHost
import app.host.onChanged
import app.host.providers
import app.host.removeProvider
import app.logging.Logger
import app.logging.logMessage
import app.provider.DataProvider
import app.viewmodel.ConstantProvider
import coroutine.launch
import logging.shared

class LifecycleObserverAdapter (
    private val viewModel: ChatRoomViewModel,
    private val pendingAction: DataProvider,
    private val state: (ChatRoomInitialState),
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                Logger.shared.logMessage("ChatRoomView", ConstantProvider(11))

                // ON_START can arrive again after each stop, so this setup repeats on every
                // restart. The pendingAction is set and loading is turned on before the initial
                // state is applied. The web socket connects inside a launched coroutine, so
                // connect() below may run before that coroutine finishes.
                val flow = viewModel.chatRoomFlow
                flow.pendingAction = pendingAction
                ChatRoomFlow.logger.d { "Initializing ChatRoomFlow with state: ${state}" }
                flow.setLoading(true)
                flow.updateState { state.toChatRoomState() }
                flow.scope.launch {
                    flow.connectWebSocket()
                }
                flow.connect()
            }
            Lifecycle.Event.ON_STOP -> {
                Logger.shared.logMessage("ChatRoomView", ConstantProvider(12))
            }
            else -> {}
        }
    }
}

// Adds the provider to the host when the lifecycle reaches the given state and takes it out again on the way down
class ProviderLifecycleObserver(
    private val host: ProviderHost,
    private val state: Lifecycle.State,
    private val provider: HostedProvider,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Maps the target state to the event that reaches it, using the androidx ordinals CREATED
        // 2, STARTED 3 and RESUMED 4. For example, STARTED gives ON_START. Any other state gives
        // null, so no event ever adds the provider.
        val ordinal = state.ordinal
        val upEvent = when (ordinal) {
            2 -> Lifecycle.Event.ON_CREATE
            3 -> Lifecycle.Event.ON_START
            4 -> Lifecycle.Event.ON_RESUME
            else -> null
        }
        val onChanged = host.onChanged
        val providers = host.providers
        if (event == upEvent) {
            providers.add(provider)
            onChanged.run()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            host.removeProvider(provider)
        } else if (event == k_2.a(state)) {
            providers.remove(provider)
            onChanged.run()
        }
    }
}
