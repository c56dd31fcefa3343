package flow

import ai.ixrerio.common.exception.FushaiException
import app.common.CandidateViewModel
import app.i18n.platform.I18nHelper
import auth.AuthFlow
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * How the login and menu flows run their work: tasks in the flow's scope, a delayed action that
 * replaces the previous one, and a request run with the flow's loading and error reporting.
 */
object FlowTasks {
    private val log = Logger.withTag("FlowTasks")

    /** Starts [task] in the flow's scope. */
    @JvmStatic
    fun runTask(flow: AuthFlow, context: CoroutineContext?, start: CoroutineStart?, task: suspend CoroutineScope.() -> Unit): Job =
        flow.scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, task)

    /** Cancels [previous] if it still runs and runs [action] after [delayMillis] in [scope]. */
    @JvmStatic
    fun restartDelayed(previous: Job?, scope: CoroutineScope, delayMillis: Long, action: () -> Unit): Job {
        previous?.takeIf { it.isActive }?.cancel()
        return scope.launch {
            delay(delayMillis)
            action()
        }
    }

    /**
     * Runs [block] with the loading indicator on. A server error shows its message, any other
     * failure its own message or the generic one, unless [handled] takes it.
     */
    suspend fun runSafely(flow: CandidateViewModel, handled: ((Throwable) -> Boolean)? = null, block: suspend () -> Unit) {
        try {
            flow.setLoading(true)
            block()
            flow.setLoading(false)
        } catch (e: FushaiException) {
            log.e("A Fushai exception has occurred", e)
            flow.setLoading(false)
            if (handled?.invoke(e) != true) {
                flow.setErrorMessage(e.error.additionalMessage ?: e.error.errorMessage)
            }
        } catch (e: CancellationException) {
            flow.setLoading(false)
            throw e
        } catch (e: Exception) {
            log.e("An exception has occurred", e)
            flow.setLoading(false)
            if (handled?.invoke(e) != true) {
                flow.setErrorMessage(e.message ?: I18nHelper.translate("common.generic_error", arrayOf(), null))
            }
        }
    }
}
