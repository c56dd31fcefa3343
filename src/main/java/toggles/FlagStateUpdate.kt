package toggles

/**
 * Sets the busy state: kind 11 on the login flow's state, 13 on the menu flow's. LoadingStateReducer
 * under this name.
 */
typealias FlagStateUpdate = app.jobs.LoadingStateReducer
