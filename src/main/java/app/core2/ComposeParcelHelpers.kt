package app.core2

import androidx.compose.runtime.MutableState

/** What the location pickers' lowered composables read from their coordinate states (each holds a Double). */
object ComposeParcelHelpers {
    @JvmStatic
    fun getLatitudeValue(state: MutableState<*>): Double = state.value as Double

    @JvmStatic
    fun getLongitudeValue(state: MutableState<*>): Double = state.value as Double
}
