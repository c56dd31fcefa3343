@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Merges context of this scope with the given context, adding the default dispatcher when no interceptor is set
 */
internal fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, true)
    // Only the exact Dispatchers.Default instance skips this check; any other context without an
    // interceptor gets Dispatchers.Default appended.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        combined + Dispatchers.Default else combined
}

/*
 * Merges two contexts into a new one. Without any CopyableThreadContextElement on either side
 * this is a plain CoroutineContext#plus; otherwise both sides are folded before being combined.
 */
internal fun mergeContexts(context: CoroutineContext, appendContext: CoroutineContext, forNewCoroutine: Boolean): CoroutineContext {
    val leftCopyableElements =
        context.fold(false) { isPresent, element -> isPresent || element is CopyableThreadContextElement<*> }
    val rightCopyableElements =
        appendContext.fold(false) { isPresent, element -> isPresent || element is CopyableThreadContextElement<*> }
    // With no copyable element on either side, a plain plus gives the merged context.
    if (!leftCopyableElements && !rightCopyableElements) return context + appendContext
    var leftoverContext = appendContext
    // Rebuilds the left context element by element, starting from an empty context.
    val folded = context.fold<CoroutineContext>(EmptyCoroutineContext) { result, element -> result + element }
    if (rightCopyableElements) {
        // The right side is rebuilt only when it holds a copyable element.
        leftoverContext = leftoverContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element -> result + element }
    }
    return folded + leftoverContext
}

internal fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine<*>? {
    // Without stack-frame information the caller chain cannot be walked.
    if (continuation !is CoroutineStackFrame) return null
    // The search runs only when the context carries UndispatchedMarker; a found coroutine saves
    // context and oldValue.
    if (context[UndispatchedMarker] != null) {
        val undispatchedCoroutine = findUndispatchedCoroutineInStack(continuation)
        if (undispatchedCoroutine != null)
            return undispatchedCoroutine.apply { saveThreadContext(context, oldValue) }
    }

    return null
}

// Walks the caller frames up to the first GetBasicJobRequest frame
private fun findUndispatchedCoroutineInStack(frame: CoroutineStackFrame): UndispatchedCoroutine<*>? {
    var current = frame
    // Returns null at the first GetBasicJobRequest frame or when a frame has no caller, so the
    // start frame itself can end the search.
    while (current !is GetBasicJobRequest) {
        val caller = current.callerFrame ?: return null
        if (caller is UndispatchedCoroutine<*>) return caller
        current = caller
    }
    return null
}
