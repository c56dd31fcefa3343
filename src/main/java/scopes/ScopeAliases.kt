package scopes

// kotlinx.coroutines: the scope a flow runs its tasks in.

typealias FlowScope = kotlinx.coroutines.CoroutineScope
