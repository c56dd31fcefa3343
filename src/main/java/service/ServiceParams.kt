package service

import state.ChatRoomStateSource

/**
 * The service creation route's parameters: the service edited (none for a new one) and whether it is edited. As a
 * destination's initial state they become the route's query (a new service has none).
 */
data class ServiceParams(val serviceId: String?, val editMode: Boolean) : ChatRoomStateSource {
    override fun toMap(): Map<String, Any>? =
        serviceId?.let { mapOf("serviceId" to it, "editMode" to editMode) }
}

/** The service creation route's arguments as read from the back stack entry. */
data class ServiceArgs(val params: ServiceParams)
