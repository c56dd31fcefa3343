package coroutine

/** kotlinx.coroutines' dispatcher under its shrunk name (the network module's context-element filter). */
typealias A_2 = kotlinx.coroutines.CoroutineDispatcher
