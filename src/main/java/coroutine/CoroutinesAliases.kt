/*
 * Puts kotlinx.coroutines behind the names its callers use. It holds type aliases, small objects
 * for the Job key, the default dispatcher, a SupervisorJob factory and a scope factory, and
 * functions that forward to launch, delay and withContext. The two mask-taking launch functions
 * serve compiled callers that pass every argument plus a defaults mask. Each of them resolves
 * context and start to the library defaults before launching, and CoroutineLaunchKt exposes that
 * call as a static method for Java. The file-level suppression lets the file name library-internal
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch as kxLaunch
import java.util.concurrent.Executor

// kotlinx.coroutines under the names the callers use.
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Scope = kotlinx.coroutines.CoroutineScope
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
typealias Dispatchers = kotlinx.coroutines.Dispatchers
typealias Job = kotlinx.coroutines.Job
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias CopyableThreadContextElement<S> = kotlinx.coroutines.CopyableThreadContextElement<S>
typealias G0 = kotlinx.coroutines.ThreadContextElement<*>
typealias O_2 = kotlinx.coroutines.Deferred<*>
/**
 * Compiles only because of the file-level invisible-member suppression.
 */
internal typealias UndispatchedCoroutine<T> = kotlinx.coroutines.UndispatchedCoroutine<T>

/** Job.invokeOnCompletion. */
fun kotlinx.coroutines.Job.t(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)

/** The Job key of a coroutine context. */
object p0_2 {
    // Job's companion is itself the context key, so context[v] yields the context's Job or null.
    @JvmField
    val v: CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
}

/** The default dispatcher. */
object W_2 {
    @JvmField
    val a: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

/** SupervisorJob(). */
object K_2 {
    /**
     * Each call makes a new job whose children can fail without cancelling it or each other.
     */
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()
}

/** CoroutineScope(context). */
object H_2 {
    /**
     * The library adds a Job when the context has none, so the returned scope can always be
     * cancelled.
     */
    @JvmStatic
    fun a(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}

/**
 * Coroutines dispatched here run on the executor's threads.
 */
fun ExecutorDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

fun kotlinx.coroutines.CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
): kotlinx.coroutines.Job = kxLaunch(context, start, block)

/** launch with the defaults mask of the compiled call: bit 1 default context, bit 2 default start. */
fun launch(
    scope: kotlinx.coroutines.CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    mask: Int,
): kotlinx.coroutines.Job = scope.kxLaunch(
    if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
    if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    block,
)

object CoroutineLaunchKt {
    // Static for Java callers, with the same rule. With mask 3 both arguments fall back to
    // EmptyCoroutineContext and CoroutineStart.DEFAULT. With mask 0 a non-null context is used,
    // and a null one still falls back.
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        mask: Int,
    ): kotlinx.coroutines.Job = coroutine.launch(scope, context, start, block, mask)
}

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

/**
 * Runs block in the caller's context merged with context and returns its result.
 */
suspend fun <T> withContext(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)

/** kotlinx.coroutines' UndispatchedMarker (a private object in CoroutineContext.kt): the library's own key. */
@Suppress("UNCHECKED_CAST")
internal val UndispatchedMarker: kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> =
    Class.forName("kotlinx.coroutines.UndispatchedMarker").getField("INSTANCE").apply { isAccessible = true }.get(null)
        as kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>

/** kotlinx.coroutines' CancelHandler, as CompletedContinuation names it. */
internal typealias ScreenState = kotlinx.coroutines.CancelHandler

/** kotlinx.coroutines' DispatchedCoroutine, where the walk for an undispatched coroutine stops. */
internal typealias GetBasicJobRequest = kotlinx.coroutines.DispatchedCoroutine<*>
