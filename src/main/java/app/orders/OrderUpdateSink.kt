package app.orders

/** Receives the order updates collected so far, all of them each time. */
fun interface OrderUpdateSink {
    suspend fun emit(items: List<Any?>)
}
