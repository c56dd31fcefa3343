package viewmodels

typealias RouteViewModel = ai.ixrerio.navigation.AppState
