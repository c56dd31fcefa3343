package ai.ixrerio.navigation

/**
 * Read side of the navigation state (current destination, header, UI state); every reader is an
 * AppState.
 */
interface StateReader : AppState
