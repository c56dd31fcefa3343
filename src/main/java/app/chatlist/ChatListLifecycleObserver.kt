/*
 * Routes Android lifecycle events to one of three owners, chosen by the integer kind given at
 * construction. For kind 0 the owner is a ChatListHolder: on start it logs, raises loading,
 * launches loadMore on the view model's scope and starts the message observers, and on stop it
 * logs. For kind 1 the event's target state is copied into a BatchRegistry and, once its graph
 * exists, into every entry. Any other kind toggles a ForegroundTracker's started flag.
 */
package app.chatlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.AppLog
import app.core.LoggerFactory
import app.registry.BatchRegistry
import app.tracking.ForegroundTracker
import app.viewmodel.ConstantProvider
import kotlinx.coroutines.launch

/**
 * The owner is cast on every event, so pairing a kind with the wrong owner type throws
 * ClassCastException at the first lifecycle event.
 */
internal class ChatListLifecycleObserver(
    private val owner: Any,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            0 -> {
                val owner = owner as ChatListHolder
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        LoggerFactory.log(
                            AppLog.logger,
                            "UserChatListView",
                            ConstantProvider(11)
                        )
                        val viewModel = owner.viewModel
                        // Loading is raised before loadMore is launched, so the flag is already
                        // true while the coroutine fetches asynchronously.
                        viewModel.setLoading(true)
                        viewModel.scope.launch { viewModel.loadMore() }
                        viewModel.startMessageObservers()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        LoggerFactory.log(
                            AppLog.logger, "UserChatListView",
                            ConstantProvider(12))
                        owner.viewModel
                    }
                    else -> Unit
                }
            }
            1 -> {
                val owner = owner as BatchRegistry
                owner.hostState = event.targetState
                // With no graph yet, only the registry's own hostState is recorded and its entries
                // are left unchanged.
                if (owner.graph != null) {
                    for (entry in owner.entries) {
                        entry.hostState = event.targetState
                        entry.updateState()
                    }
                }
            }
            else -> {
                val owner = owner as ForegroundTracker
                when (event) {
                    // Events other than start and stop, such as ON_RESUME, leave the flag as it
                    // is.
                    Lifecycle.Event.ON_START -> owner.isStarted = true
                    Lifecycle.Event.ON_STOP -> owner.isStarted = false
                    else -> Unit
                }
            }
        }
    }
}
