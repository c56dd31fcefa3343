package restart

import androidx.compose.runtime.MutableState
import app.chatlist.ChatListHolder
import kotlinx.coroutines.launch

/**
 * A click that acts on a screen's state: 17 the chat list's pull to refresh (the indicator shows while the list loads
 * again), 22 the finalize-details form's submit (hands the form's current data to its callback).
 */
class StateAction(private val kind: Int, private val callback: Any?, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> {
                state.value = true
                val flow = (callback as ChatListHolder).store
                flow.setLoading(true)
                flow.scope.launch { flow.loadMore() }
            }
            else -> (callback as (Any?) -> Any?).invoke(state.value)
        }
    }
}
