package auth

import kotlinx.coroutines.CancellationException

/**
 * Login's error filter for runSafely: a cancelled login shows nothing (true: handled); any other
 * error is left to the default handling, which shows its message (false).
 */
internal fun Throwable.tryDisplayError(): Boolean = this is CancellationException
