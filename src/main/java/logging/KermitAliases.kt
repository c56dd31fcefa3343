package logging

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.MutableLoggerConfig
import kotlin.reflect.KClass

// Kermit logging (co.touchlab.kermit 2.0.4) under the names the callers use.

typealias Logger = co.touchlab.kermit.Logger
typealias L = co.touchlab.kermit.Logger
typealias LogLevel = co.touchlab.kermit.Severity
typealias Severity = co.touchlab.kermit.Severity
typealias LoggerConfig = co.touchlab.kermit.LoggerConfig
typealias LogConfig = co.touchlab.kermit.LoggerConfig

// The global logger (Kermit's Logger companion) under its other names.
val co.touchlab.kermit.Logger.Companion.Default: Logger get() = this
val co.touchlab.kermit.Logger.Companion.DEFAULT: Logger get() = this
val co.touchlab.kermit.Logger.Companion.shared: Logger get() = this
val co.touchlab.kermit.Logger.Companion.instance: Logger get() = this
val co.touchlab.kermit.Logger.Companion.main: Logger get() = this

/** A logger tagged with the class's simple name. */
fun co.touchlab.kermit.Logger.Companion.forClass(type: KClass<*>): Logger = withTag(type.simpleName ?: "")
inline fun <reified T : Any> co.touchlab.kermit.Logger.Companion.forClass(): Logger = forClass(T::class)
fun co.touchlab.kermit.Logger.Companion.of(type: KClass<*>): Logger = forClass(type)

val co.touchlab.kermit.LoggerConfig.minLevel: Severity get() = minSeverity

/** The configured minimum severity; only a mutable configuration (the global one) can be set. */
var co.touchlab.kermit.LoggerConfig.level: Severity
    get() = minSeverity
    set(value) { (this as MutableLoggerConfig).minSeverity = value }

var co.touchlab.kermit.LoggerConfig.appenders: List<LogWriter>
    get() = logWriterList
    set(value) { (this as MutableLoggerConfig).logWriterList = value }

/** Writes without the severity check, as the callers check it first. */
fun Logger.log(tag: String, message: String, throwable: Throwable?, level: Severity) =
    processLog(level, tag, throwable, message)

fun Logger.log(severity: Severity, throwable: Throwable? = null, message: () -> String) =
    logBlock(severity, tag, throwable, message)

fun Logger.d(tag: String, message: () -> String) = logBlock(Severity.Debug, tag, null, message)

/** Logs at debug level with the class's simple name as the tag. */
fun log(logger: Logger, type: KClass<*>, message: () -> Any?) =
    logger.logBlock(Severity.Debug, type.simpleName ?: "", null) { message().toString() }

object LoggerFactory {
    @JvmStatic fun log(logger: Logger, tag: String, message: () -> Any?) =
        logger.logBlock(Severity.Debug, tag, null) { message().toString() }
}

object LoggerDefaults {
    @JvmStatic fun debug(logger: Logger, tag: String, message: () -> Any?) =
        logger.logBlock(Severity.Debug, tag, null) { message().toString() }
}
