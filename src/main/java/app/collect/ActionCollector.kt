package app.collect

import app.action.FlowAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that runs [action] on each value and then passes the value on to [downstream]
 * (kind 7, the one CatchOperation builds).
 */
class ActionCollector<T>(
    val kind: Int,
    private val downstream: FlowCollector<T>,
    private val action: FlowAction,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action.invoke(value)
        downstream.emit(value)
    }
}
