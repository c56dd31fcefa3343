package serviceorder

/** The service order details route's parameter: the order shown. */
data class ServiceOrderIdParams(val serviceOrderId: String)

/** The service order details route's arguments as read from the back stack entry. */
data class ServiceOrderIdArgs(val params: ServiceOrderIdParams)
