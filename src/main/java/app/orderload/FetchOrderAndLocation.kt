/*
 * Loads a service order, then the user who placed it, then turns the order's coordinates into a
 * place through a callback-based lookup, and passes that place into the flow's state. Each step
 * reads the owner fields written by the step before it, so the steps must run in this order.
 */
package app.orderload

import app.location.LocationResultForwarder
import app.location.PlaceDetailsCallback
import app.location.PlaceSearchRepository
import app.locationpicker.GeoPoint
import app.chat2.ChatStateReducer
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class FetchOrderAndLocation(private val owner: ServiceOrderDetailsFlow) : suspend () -> Unit {
    override suspend operator fun invoke() {
        this.owner.serviceOrder = this.owner.findServiceOrderOnPages(
            repository = this.owner.serviceOrderRepository,
            chatRoomId = this.owner.initialState.serviceOrderId
        )
        this.owner.currentUser = this.owner.serviceOrderRepository.getBasicUser(
            this.owner.serviceOrder.orderedById
        )
        // suspendCoroutine bridges the callback lookup. The search runs in the data source's
        // scope, and this call stays suspended until the continuation handed to
        // PlaceDetailsCallback is resumed.
        val place = suspendCoroutine<Any?> { continuation ->
            val callback = PlaceDetailsCallback(continuation, 1)
            val dataSource = this.owner.dataSource as PlaceSearchRepository
            dataSource.scope.launch {
                LocationResultForwarder(
                    callback,
                    dataSource,
                    GeoPoint(
                        owner.serviceOrder.latitude.toDouble(),
                        owner.serviceOrder.longitude.toDouble()
                    )
                ).forward()
            }
        }
        this.owner.updateState(
            ChatStateReducer(3, this.owner, place)
        )
    }
}
