package app.log

import kotlin.reflect.KClass

// Kermit logging (co.touchlab.kermit 2.0.4) under the names the callers use.

typealias Logger = co.touchlab.kermit.Logger
typealias LogLevel = co.touchlab.kermit.Severity
typealias LogConfig = co.touchlab.kermit.LoggerConfig

/** The global logger (Kermit's Logger companion). */
val co.touchlab.kermit.Logger.Companion.global: co.touchlab.kermit.Logger get() = this

/** A logger tagged with [scope] (Kermit's withTag). */
fun co.touchlab.kermit.Logger.Companion.addScopeFilter(scope: String): co.touchlab.kermit.Logger = withTag(scope)

object LoggerExtensions {
    /** Logs at debug level with the class's simple name as the tag. */
    @JvmStatic fun logFor(logger: co.touchlab.kermit.Logger, type: KClass<*>, message: () -> Any?) =
        logger.logBlock(co.touchlab.kermit.Severity.Debug, type.simpleName ?: "", null) { message().toString() }
}
