package transitions

/**
 * The login flow's step changes: ClosureDispatcher's kinds 8 to 13 (8 sign-in, 11 forgot password, 12 provider
 * selection, 13 registration; 9 and 10 clear the busy state).
 */
typealias StateTransition = plural.ClosureDispatcher
