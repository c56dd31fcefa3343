/*
 * Gives a composable a StateHolder that rememberSaveable keeps across recreation.
 */
package app.util3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import saveable.StateHolder

// AppHelpers' saveable state holder (README: files still out).
object AppHelpers {

    @Composable
    fun rememberCompositionState(): StateHolder {
        val state = rememberSaveable(saver = StateHolder.Saver) { StateHolder() }
        // Assigned on every call, not in the initializer, so a restored holder also gets the
        // current registry.
        state.parentRegistry = LocalSaveableStateRegistry.current
        return state
    }
}
