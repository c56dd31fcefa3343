package nav

/** The service creation route's parameters, as the route's screen (ComposeScreens.ViewModelScreen) takes them. */
typealias Navigator = service.ServiceParams
