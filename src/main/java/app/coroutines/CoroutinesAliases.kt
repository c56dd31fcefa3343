/*
 * Names kotlinx.coroutines' CoroutineScope twice and offers a launch that hands every argument,
 * nulls included, straight to coroutine.launch.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart

// kotlinx.coroutines under the names the callers use.
typealias AppCoroutineScope = kotlinx.coroutines.CoroutineScope
typealias FlowScope = kotlinx.coroutines.CoroutineScope

object Coroutines {
    /**
     * JvmStatic lets Java call Coroutines.launch directly, without INSTANCE.
     */
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        mask: Int,
    ): kotlinx.coroutines.Job = coroutine.launch(scope, context, start, block, mask)
}
