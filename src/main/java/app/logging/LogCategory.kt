package app.logging

/** The loggers of the app's areas; API is the REST clients'. */
object LogCategory {
    @JvmField val API: Logger = Logger.withTag("API")
}
