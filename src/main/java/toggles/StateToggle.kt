package toggles

import androidx.compose.runtime.MutableState

/** The expand and collapse icons' clicks of app.core2.UiHelpers.toggleRow: 15 collapses (false), 16 expands (true). */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind != 15
    }
}
