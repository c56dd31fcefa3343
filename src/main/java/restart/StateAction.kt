package restart

import androidx.compose.runtime.MutableState

/** A click that hands a form's state to its callback: 22 the finalize-details form's submit (the form's current data). */
class StateAction(private val kind: Int, private val callback: Any?, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(state.value)
    }
}
