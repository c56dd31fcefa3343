package app.jobs

import app.base.runSafely
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Refresh runs inside runSafely rather than being called directly.
 */
internal fun delayedStart(viewModel: EmailVerificationViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.runSafely(block = refresh(viewModel))
}

/** [delayedStart] as a launch block object, for the Java callers that build one. */
class DelayedStartLambda(
    private val viewModel: EmailVerificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedStart(viewModel)(scope)
}
