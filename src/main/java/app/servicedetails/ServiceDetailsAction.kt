package app.servicedetails

/** Opens a service's details for a [ServiceDetailsState]. */
typealias ServiceDetailsAction = app.flow.service_details.navigation.ServiceDetailsDestination

/** The service details screen's initial state: the service's id. */
typealias ServiceDetailsState = app.services.actions.InitialState
