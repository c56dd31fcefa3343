/*
 * Cancellable continuation with an Any? result, under its callers' name.
 */
package continuations

typealias CancellableCallContinuation = kotlinx.coroutines.CancellableContinuation<Any?>
