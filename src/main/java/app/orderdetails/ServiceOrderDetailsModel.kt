package app.orderdetails

/** The order details screen's model is its state. */
typealias ServiceOrderDetailsModel = ServiceOrderDetailsState
