/*
 * Launches a coroutine for callers that pass a raw Function2 block, a nullable context and start,
 * and a defaults mask.
 */
package gb

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' builders under their shrunk name; p is launch with its defaults mask. */
object K_2 {
    @JvmStatic
    fun p(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>,
        defaults: Int,
    ): Job {
        // The cast is unchecked: the Function2 is used as a suspending block with the scope as its
        // receiver.
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        // A null context or start falls back to EmptyCoroutineContext or CoroutineStart.DEFAULT.
        // The defaults mask is not read.
        return scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, body)
    }
}
