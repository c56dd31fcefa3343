package coroutines

import kotlin.coroutines.CoroutineContext

// kotlinx.coroutines under the names the callers use.

object Scopes {
    @JvmStatic
    fun coroutineScope(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}
