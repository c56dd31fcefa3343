package app.compose4

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Marks rand once the progress flow completes.
class ProgressCollector(
    val rand: Ref.BooleanRef
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    /**
     * Runs on normal, failed or cancelled completion alike, so cause is ignored.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        rand.element = true
    }
}
