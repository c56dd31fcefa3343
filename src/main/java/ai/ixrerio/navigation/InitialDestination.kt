package ai.ixrerio.navigation

/**
 * The destination before the first navigation; no route shows it, so the main screen stays on the
 * splash until a real destination arrives.
 */
class InitialDestination : Destination(NoInitialState)
