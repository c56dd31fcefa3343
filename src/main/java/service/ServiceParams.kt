package service

/** The service creation route's parameters: the service edited (none for a new one) and whether it is edited. */
data class ServiceParams(val serviceId: String?, val editMode: Boolean)

/** The service creation route's arguments as read from the back stack entry. */
data class ServiceArgs(val params: ServiceParams)
