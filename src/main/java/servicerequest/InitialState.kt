package servicerequest

/** The service details route's parameter: the service shown. */
data class InitialState(val serviceId: String)

/** The service details route's arguments as read from the back stack entry. */
data class ServiceRequestAction(val params: InitialState)
