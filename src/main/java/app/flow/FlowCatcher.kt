package app.flow

// Runs the handler with the given cause; if the handler fails, the cause is attached to that failure as suppressed
suspend fun <T> GuardedCollector<T>.runHandler(
    handler: suspend GuardedCollector<T>.(cause: Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        handler(cause)
    } catch (e: Throwable) {
        // Skipped when the handler rethrows the cause itself, since a throwable cannot suppress
        // itself.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}
