package p5

import co.touchlab.kermit.BaseLogger
import co.touchlab.kermit.LoggerConfig as KermitLoggerConfig

// Kermit logging (co.touchlab.kermit 2.0.4) under the obfuscated names the callers use.

typealias h_2 = co.touchlab.kermit.Logger
typealias Logger = co.touchlab.kermit.Logger
typealias d_2 = KermitLoggerConfig
typealias LoggerConfig = KermitLoggerConfig
typealias i_2 = co.touchlab.kermit.Severity
typealias LogLevel = co.touchlab.kermit.Severity

/** The global logger (Kermit's Logger companion). */
val co.touchlab.kermit.Logger.Companion.x: co.touchlab.kermit.Logger get() = this

fun co.touchlab.kermit.Logger.K(tag: String): co.touchlab.kermit.Logger = withTag(tag)

val BaseLogger.v: KermitLoggerConfig get() = config

val KermitLoggerConfig.a: co.touchlab.kermit.Severity get() = minSeverity

/** Writes without the severity check, as the callers check it first. */
fun BaseLogger.C(tag: String, message: String, throwable: Throwable?, severity: co.touchlab.kermit.Severity) =
    processLog(severity, tag, throwable, message)
