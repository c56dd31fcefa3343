package app.diagnostics

import app.logging.Logger

/** The app's loggers by concern: [flowLogger] the flows' state updates. */
object AppLoggers {
    val flowLogger: Logger = Logger.withTag("Flow")
}
