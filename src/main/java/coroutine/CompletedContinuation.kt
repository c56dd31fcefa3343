/*
 * Immutable record of a resume result plus optional cancellation data: handler, three-argument
 * callback, idempotent-resume token and cancel cause.
 */
package coroutine

import kotlin.jvm.functions.Function3

internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: ScreenState? = null,
    @JvmField val onCancellation: Function3<Throwable, Any?, Any?, Unit>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
