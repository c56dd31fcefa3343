package app.orders.flow

import app.orders.OrderUpdateSink

class OrderCollectLambda(
    private val source: OrderEventSource,
    private val sink: OrderUpdateSink
) {

    // Collects until cancelled; the shared flow never completes.
    suspend fun invokeSuspend() {
        // The same list grows on every update and is passed to the sink each time, so the sink
        // always receives all updates so far.
        val items = ArrayList<Any?>()
        source.updates.collect {
            items.add(it)
            sink.emit(items)
        }
    }
}
