package restart

import androidx.compose.runtime.MutableState

/** Opens the screen's sheet (kind 12): sets [state] to true. */
class StateReset(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
