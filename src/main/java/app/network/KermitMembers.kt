package app.network

import co.touchlab.kermit.BaseLogger
import co.touchlab.kermit.Severity

/** Kermit's lazy warning (Logger.w with a message block) under the shrunk name the HTTP retry calls. */
fun BaseLogger.M(tag: String, throwable: Throwable?, message: () -> String) {
    if (config.minSeverity <= Severity.Warn) {
        processLog(Severity.Warn, tag, throwable, message())
    }
}
