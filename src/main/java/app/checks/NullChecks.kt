package app.checks

object NullChecks {
    /** Throws NullPointerException for null. */
    fun <T : Any> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}
