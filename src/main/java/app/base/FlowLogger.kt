package app.base

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

/** The view models' logger: Kermit's, tagged with the owner's class, with the error/debug calls they make. */
class FlowLogger(tag: String) {
    private val logger = Logger.withTag(tag)

    fun error(throwable: Throwable? = null, message: () -> String) = logger.logBlock(Severity.Error, logger.tag, throwable, message)

    fun error(message: String) = logger.logBlock(Severity.Error, logger.tag, null) { message }

    fun debug(message: () -> String) = logger.logBlock(Severity.Debug, logger.tag, null, message)

    fun verbose(message: () -> String) = logger.logBlock(Severity.Verbose, logger.tag, null, message)

    fun d(message: String) = logger.logBlock(Severity.Debug, logger.tag, null) { message }
}
