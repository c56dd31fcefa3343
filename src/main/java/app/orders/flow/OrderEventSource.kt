package app.orders.flow

import kotlinx.coroutines.flow.SharedFlow

/** The order updates as they come, a shared flow that never completes. */
interface OrderEventSource {
    val updates: SharedFlow<Any?>
}
