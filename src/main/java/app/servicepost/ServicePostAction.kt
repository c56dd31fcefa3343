package app.servicepost

import service.ServiceParams
import state.ChatRoomStateSource

/** Opens the service form (route 8) with a [ServicePostState]. */
typealias ServicePostAction = app.flow.service_creation.navigation.ServiceCreationDestination

/** A new service's form: no service is edited. */
fun ServicePostState(): ChatRoomStateSource = ServiceParams(null, false)
