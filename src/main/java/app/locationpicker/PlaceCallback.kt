package app.locationpicker

import kotlinx.coroutines.channels.ProducerScope

/**
 * Hands one search result (a place, a list of places or null) to the flow of the producer that made it and closes
 * that flow, so the collector sees exactly one value. The tag names the producer.
 */
class PlaceCallback(
    private val scope: ProducerScope<Any?>,
    val tag: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        scope.trySend(result)
        scope.close()
    }
}
