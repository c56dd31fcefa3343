/*
 * Acts as a thread's uncaught-exception handler that reports a crash at most once, through both
 * CrashReporter and ListUtils, when some throwable in the cause chain has a stack frame
 * ContextSwitcher.isAppFrame accepts; it then always passes the throwable to the wrapped default
 * handler, if one is set.
 */
package app.crash

import app.context.ContextSwitcher
import app.diagnostics.CrashKind
import app.logging.Logger
import app.reporting.CrashReporter
import app.utils.ListUtils

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Walk the cause chain and report once if any throwable has a matching stack frame
        var cause: Throwable? = e
        var previous: Throwable? = null
        // The identity check ends the walk when a throwable names itself as its cause.
        while (cause != null && cause !== previous) {
            val isAppCause = cause.stackTrace.any { frame ->
                ContextSwitcher.isAppFrame(frame)
            }
            if (isAppCause) {
                // Reports the top-level throwable e, not the cause that matched.
                CrashReporter.report(e)
                ListUtils.reportCrash(e, CrashKind.CrashReport).send()
                break
            }
            previous = cause
            cause = cause.cause
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        val logger = Logger()
        var installedHandler: CrashHandler? = null
    }
}
