/*
 * Passes the handle's channel to block as a flow, then checks that block collected that flow until
 * it completed.
 */
package app.compose4

import app.activity.ProgressSettings
import app.progress.ProgressHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.internal.Ref

class ProgressRunner(
    val progress: ProgressSettings,
    val block: suspend (Flow<Any?>) -> Unit,
    val handle: ProgressHandle
) {

    suspend fun run() {
        var flow: Flow<Any?>
        if (!progress.isEnabled()) return
        val rand = Ref.BooleanRef()
        var source = handle.channel.consumeAsFlow()
        flow = source.onCompletion(ProgressCollector(rand))
        block(flow)
        // Throws IllegalStateException when the flow never completed, because only the
        // onCompletion callback sets rand.
        check(rand.element) { "You must collect the progress flow" }
    }
}
