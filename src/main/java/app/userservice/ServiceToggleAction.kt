package app.userservice

/** Editing a posted service: service creation (route 8) opened on it, with its id and edit mode. */
typealias ServiceToggleAction = app.flow.service_creation.navigation.ServiceCreationDestination

/** The edited service's id and whether the form opens in edit mode. */
typealias ServiceToggleParams = service.ServiceParams
