package app.service.request

/** The service details screen's initial state (the service's id) under the name this package uses. */
typealias InitialState = app.services.actions.InitialState

/** Opens the service details screen for an [InitialState]. */
typealias ServiceRequestAction = app.services.actions.ServiceRequestAction
