package app.jobs

import app.base.runSafely
import kotlinx.coroutines.CoroutineScope

/**
 * Refresh runs inside runSafely rather than being called directly.
 */
internal fun delayedStart(viewModel: EmailVerificationViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.runSafely(block = refresh(viewModel))
}
