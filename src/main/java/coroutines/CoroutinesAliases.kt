package coroutines

import kotlin.coroutines.CoroutineContext

// kotlinx.coroutines under the names the callers use.
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>

object Scopes {
    @JvmStatic
    fun coroutineScope(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}
