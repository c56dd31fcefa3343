/*
 * Gives kotlinx.coroutines flow types the names callers use, with helpers that make a mutable
 * state flow and expose it read-only.
 */
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// kotlinx.coroutines.flow under the names the callers use.
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias GuardedCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias StateReader<T> = StateFlow<T>
typealias ScreenState<T> = kotlinx.coroutines.flow.Flow<T>

/**
 * The returned view is read-only, but it still shows every later change made through state.
 */
fun <T> StateReader(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
