package app.logging

import android.util.Log
import co.touchlab.kermit.LogWriter
import kotlin.reflect.KClass

// Kermit logging (co.touchlab.kermit 2.0.4) under the names the callers use, and the app's small
// helpers on it (a logger per class, HTTP results).

typealias Logger = co.touchlab.kermit.Logger
typealias AppLogger = co.touchlab.kermit.Logger
typealias LogLevel = co.touchlab.kermit.Severity
typealias LogAppender = co.touchlab.kermit.LogWriter

/** Writes to Android's log (what Kermit's LogcatWriter does). */
class AndroidLogAppender : LogWriter() {
    override fun log(severity: co.touchlab.kermit.Severity, message: String, tag: String, throwable: Throwable?) {
        val priority = when (severity) {
            co.touchlab.kermit.Severity.Verbose -> Log.VERBOSE
            co.touchlab.kermit.Severity.Debug -> Log.DEBUG
            co.touchlab.kermit.Severity.Info -> Log.INFO
            co.touchlab.kermit.Severity.Warn -> Log.WARN
            co.touchlab.kermit.Severity.Error -> Log.ERROR
            co.touchlab.kermit.Severity.Assert -> Log.ASSERT
        }
        Log.println(priority, tag, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}

/** A logger tagged with the class's simple name. */
val KClass<*>.logger: Logger get() = Logger.withTag(simpleName ?: "")

object LoggerFactory {
    inline fun <reified T : Any> get(): Logger = T::class.logger
}

object AppLog {
    @JvmField val logger: Logger = Logger
}

object FlowLog {
    @JvmField val logger: Logger = Logger
}

object Loggers {
    @JvmField val network: Logger = Logger
}

fun Logger.logMessage(tag: String, message: () -> Any?) =
    logBlock(co.touchlab.kermit.Severity.Debug, tag, null) { message().toString() }

/** Logs at debug level with the class's simple name as the tag. */
fun logMessage(logger: Logger, type: KClass<*>, message: () -> Any?) =
    logger.logBlock(co.touchlab.kermit.Severity.Debug, type.simpleName ?: "", null) { message().toString() }

fun logInfo(logger: Logger, type: KClass<*>, message: () -> Any?) =
    logger.logBlock(co.touchlab.kermit.Severity.Info, type.simpleName ?: "", null) { message().toString() }

/** Logs a failed HTTP call: its status and the exception, tagged with the class's simple name. */
fun logHttpError(status: Any?, exception: Throwable?, logger: Logger, type: KClass<*>, message: String?) =
    logger.logBlock(co.touchlab.kermit.Severity.Error, type.simpleName ?: "", exception) { message ?: "$status" }

/** Logs a new flow state, tagged with the caller's class. */
fun Any.logStateUpdate(state: Any?) = this::class.logger.v { "flow state updated: $state" }

/** The global logger under the no-argument constructor the callers use. */
fun Logger(): Logger = co.touchlab.kermit.Logger
