package app.myservices

// The my-services screen's view model under the name the callers use.

typealias MyServicesScreen = app.userservices.UserServiceListViewModel
