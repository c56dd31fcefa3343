package preconditions

/** Guava's Preconditions.checkNotNull with a message. */
object NullChecks {
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())
}
