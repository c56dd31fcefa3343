package app.services.actions

import app.flow.service_details.navigation.ServiceDetailsDestination
import state.ChatRoomStateSource

/** What the service details screen opens for: the service (its route's "serviceId" argument). */
data class InitialState(val serviceId: String) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any> = mapOf("serviceId" to serviceId)
}

/** Opens the service details screen for an [InitialState]. */
typealias ServiceRequestAction = ServiceDetailsDestination
