package lb

/**
 * kotlinx.coroutines' thread-context state (the fold accumulator of updateThreadContext) under its
 * shrunk name; the library keeps that class private to its file, so it is named here by its supertype.
 */
typealias x_2 = Any
