package app.ui.helpers

import androidx.compose.runtime.MutableState

/** Reads a remembered on/off flag. */
fun readFlag(state: MutableState<Boolean>): Boolean = state.value

/** Sets a remembered on/off flag. */
fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
