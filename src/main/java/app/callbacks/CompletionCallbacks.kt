package app.callbacks

import java.io.Closeable

/**
 * Completion handlers, chosen by kind. Kind 10 closes what it captured (the HTTP client's engine,
 * once the client's job has completed).
 */
class CompletionCallbacks(private val captured: Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            10 -> (captured as Closeable).close()
        }
    }
}
