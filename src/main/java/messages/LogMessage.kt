package messages

/** A lazily built log message, chosen by kind; kind 24 (a carousel page) logs the page's image URL. */
class LogMessage(private val value: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = value
}
