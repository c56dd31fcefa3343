package app.service.detail

import app.flow.service_order_details.navigation.ServiceOrderDetailsDestination
import state.ChatRoomStateSource

/** Opens a service order's details: the order's id, the one parameter of its route. */
data class ServiceDetailParams(val serviceOrderId: String) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any> = mapOf("serviceOrderId" to serviceOrderId)
}

/** The destination a service order of my orders opens. */
typealias ServiceDetailAction = ServiceOrderDetailsDestination
