package app.chatlist

import co.touchlab.kermit.Logger
import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity

internal val LoggerConfig.minLevel: Severity get() = minSeverity

/** Writes without the severity check, as the callers check it first. */
internal fun Logger.log(tag: String, message: String, throwable: Throwable?, level: Severity) =
    processLog(level, tag, throwable, message)
