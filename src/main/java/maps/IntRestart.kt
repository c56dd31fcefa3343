package maps

/**
 * The restart block of the composables that take no arguments (ChangedFlagsInvoker): 1 the
 * registration header, 2 the splash screen (p_2.d).
 */
typealias IntRestart = maps.ChangedFlagsInvoker
