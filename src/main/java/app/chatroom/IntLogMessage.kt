package app.chatroom

/** A log message naming the list index the older messages are asked for. */
class IntLogMessage(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = "Loading older messages from index $index"
}
