package app.base

import app.chat.data.ChatMessage

/** Comparators, chosen by kind. Kind 16: chat messages by their date, oldest first. */
class ComparatorFactory(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        16 -> compareValues((a as ChatMessage).date.epochMillis, (b as ChatMessage).date.epochMillis)
        else -> throw IllegalArgumentException("No comparator of kind $kind")
    }
}
