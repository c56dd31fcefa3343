package app.reporting

import com.facebook.internal.instrument.ExceptionAnalyzer

/** The Facebook SDK's exception analyzer. */
object CrashReporter {
    /** ExceptionAnalyzer.execute: analyses the throwable and saves an analysis report. */
    @JvmStatic
    fun report(e: Throwable) = ExceptionAnalyzer.execute(e)
}
