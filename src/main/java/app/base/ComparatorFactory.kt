package app.base

import F0.Location2
import app.chat.data.ChatMessage

/**
 * Comparators, chosen by kind. Kind 0: the filter's towns, the selected ones first (the screen keeps the first few,
 * StateLambda 10); kind 16: chat messages by their date, oldest first.
 */
class ComparatorFactory(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> compareValues((b as Location2).selected, (a as Location2).selected)
        16 -> compareValues((a as ChatMessage).date.epochMillis, (b as ChatMessage).date.epochMillis)
        else -> throw IllegalArgumentException("No comparator of kind $kind")
    }
}
