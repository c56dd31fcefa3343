package app.state

import androidx.compose.runtime.MutableState

/** The value of a boolean state. */
fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value
