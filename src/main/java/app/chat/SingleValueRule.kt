package app.chat

/** Joins a response log line: the builder's prefix, the status, then the given parts. */
object SingleValueRule {
    @JvmStatic
    fun n(builder: StringBuilder, status: Any?, separator: String, body: String, end: String): String =
        builder.append(status).append(separator).append(body).append(end).toString()
}
