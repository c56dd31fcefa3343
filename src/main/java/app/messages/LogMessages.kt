package app.messages

/** Log message blocks, chosen by kind. Kind 21: a FushaiException gets the default handling (CommonUtils' runSafely logs the same). */
class LogMessages(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        21 -> "Running default error handling"
        else -> ""
    }
}
