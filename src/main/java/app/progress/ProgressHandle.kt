package app.progress

import app.activity.ProgressSettings
import app.compose4.ProgressRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * One back gesture in progress: its events go into channel, and block collects them as a flow
 * (see ProgressRunner) in a coroutine of scope.
 */
class ProgressHandle(
    scope: CoroutineScope,
    progress: ProgressSettings,
    block: suspend (Flow<Any?>) -> Unit
) {
    val channel = Channel<Any?>(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND)

    val job: Job = scope.launch { ProgressRunner(progress, block, this@ProgressHandle).run() }

    /** The gesture ended: the flow completes. */
    fun close() = channel.close()

    /** The gesture was cancelled: the flow ends with a cancellation and the coroutine stops. */
    fun cancel() {
        channel.cancel(kotlinx.coroutines.CancellationException("onBack cancelled"))
        job.cancel()
    }
}
