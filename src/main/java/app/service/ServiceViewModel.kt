package app.service

// A service's details screen's view model under the name the callers use.

typealias ServiceViewModel = raldabex.ServiceDetailsViewModel
