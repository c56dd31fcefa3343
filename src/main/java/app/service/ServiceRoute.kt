package app.service

/** A service's details destination: the service's id. */
data class ServiceArgs(val serviceId: String)

/** The route to it, carrying its arguments. */
data class ServiceRoute(val args: ServiceArgs)
