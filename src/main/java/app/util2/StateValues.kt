package app.util2

import androidx.compose.runtime.MutableState

/** Sets a compose state's value. */
fun <T> MutableState<T>.setStateValue(value: T) {
    this.value = value
}
