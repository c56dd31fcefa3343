package app.core

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity
import co.touchlab.kermit.mutableLoggerConfigInit
import co.touchlab.kermit.platformLogWriter

/** Kermit's default writers: the platform log. */
internal fun defaultLogTargets(): List<LogWriter> = listOf(platformLogWriter())

/** A mutable Kermit configuration writing to [writers]. */
internal fun co.touchlab.kermit.Logger.Companion.configOf(writers: List<LogWriter>): LoggerConfig =
    mutableLoggerConfigInit(*writers.toTypedArray())

/** Writes one message to this writer; a null level is written as debug. */
internal fun LogWriter.append(message: String, tag: String, throwable: Throwable?, level: Severity?) =
    log(level ?: Severity.Debug, message, tag, throwable)
