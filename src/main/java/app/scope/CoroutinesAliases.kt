package app.scope

// kotlinx.coroutines under the names the callers use for the view models' scopes.

typealias AppScope = kotlinx.coroutines.CoroutineScope
typealias FlowScope = kotlinx.coroutines.CoroutineScope
typealias ApplicationScope = kotlinx.coroutines.CoroutineScope
