package app.flow

import kotlin.jvm.internal.Ref

// Stores a failure of the downstream collector in errorRef before rethrowing it
class FinallyCollector<in T>(
    private val downstream: FlowCollector<T>,
    val errorRef: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            // Recorded before rethrowing, so the failure can still be read from errorRef after it
            // propagates.
            errorRef.element = e
            throw e
        }
    }
}
