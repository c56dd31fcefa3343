package app.flow

import app.action.FlowAction
import app.collect.ActionCollector

// A flow over an upstream flow: kind 0 hands upstream errors to the handler, other kinds collect through an ActionCollector
class CatchOperation<T>(
    val upstream: ScreenState<T>,
    val handler: Any,
    val kind: Int // 0 = catch upstream errors, otherwise wrap the collector with the handler
) : ScreenState<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        if (kind == 0) {
            val cause = upstream.collectCatching(collector)
            // The handler runs only when upstream collection ended with a failure. It receives the
            // same collector, so it can still emit values downstream.
            if (cause != null) {
                val actualHandler = handler as suspend FlowCollector<T>.(cause: Throwable?) -> Unit
                actualHandler(collector, cause)
            }
        } else {
            upstream.collect(ActionCollector(7, collector, handler as FlowAction))
        }
    }
}
