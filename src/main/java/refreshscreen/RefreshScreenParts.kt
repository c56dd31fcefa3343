package refreshscreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import app.chat.session.BackStack
import app.chat.state.ChatState
import app.chatlist.ChatStateEffectHandler
import app.chatlist.ErrorStateHandler
import app.chatlist.LifecycleObserverRegistration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The chat list screen's view model and the effects its screen (app.core2.UiHelpers.refreshableScreen) launches; each
// effect runs a handler of the chat list.

/** The chat list screen's view model. */
typealias RefreshViewModel = app.chatlist.ChatListHolder

/** Launched with the screen's lifecycle: observes it for the list (loads it on each start). */
class LifecycleEffect(
    private val lifecycle: Lifecycle,
    private val viewModel: RefreshViewModel,
    private val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        LifecycleObserverRegistration(lifecycle, viewModel).register()
}

/** Launched as the chat socket's state changes: reloads the list once it is connected again. */
class StatusEffect(
    private val viewModel: RefreshViewModel,
    private val status: State<Any?>,
    private val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ChatStateEffectHandler(viewModel, status as MutableState<BackStack>).run()
}

/** Launched as the list's status changes: keeps the refreshing flag (the pull indicator) in step with it. */
class RefreshEffect(
    private val uiState: State<Any?>,
    private val refreshing: MutableState<Any?>,
    private val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ErrorStateHandler(uiState as MutableState<ChatState>, refreshing as MutableState<Boolean>).run()
}
