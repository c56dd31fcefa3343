package app.parser

import de.comahe.i18n4k.messages.formatter.parsing.MessagePart
import de.comahe.i18n4k.messages.formatter.parsing.MessagePartList
import de.comahe.i18n4k.messages.formatter.parsing.MessagePartParam
import de.comahe.i18n4k.messages.formatter.parsing.StylePartList
import de.comahe.i18n4k.messages.formatter.parsing.StylePartNamed
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet

/** A parsed message: i18n4k's message part tree. */
typealias ParsedMessage = MessagePart

/**
 * Parses the app's message patterns into i18n4k's message parts. A parameter whose style is a list
 * of branches, `{0, plural, one {# job} other {# jobs}}`, becomes a parameter with one named style
 * part per branch, each branch a message of its own (names split at white space, so `a b {..}`
 * names two). Everything else is parsed by i18n4k's own parser (0.7.0 knows only the
 * `name: text | name: text` form of branches). Quoting follows i18n4k: `'` starts or ends a quoted
 * run, `''` is a quote.
 */
class MessageParser(val input: CharSequence) {

    fun parse(start: Int, end: Int): ParsedMessage {
        val parts = mutableListOf<MessagePart>()
        var chunkStart = start
        var quoted = false
        var i = start
        while (i < end) {
            val c = input[i]
            if (c == '\'') {
                quoted = !quoted
            } else if (!quoted && c == '{') {
                val close = closingBrace(i, end)
                // An unclosed brace is left to i18n4k's parser, which reports it.
                if (close < 0) break
                val param = branchParam(i + 1, close)
                if (param != null) {
                    if (chunkStart < i) parts += i18n4kParse(chunkStart, i)
                    parts += param
                    chunkStart = close + 1
                }
                i = close
            }
            i++
        }
        if (chunkStart < end || parts.isEmpty()) parts += i18n4kParse(chunkStart, end)
        return parts.singleOrNull() ?: MessagePartList(parts.toPersistentList())
    }

    private fun i18n4kParse(start: Int, end: Int): MessagePart =
        de.comahe.i18n4k.messages.formatter.parsing.MessageParser(input.subSequence(start, end), false).parseMessage()

    /** The index of the brace closing the one at [open], outside quotes; -1 if there is none before [end]. */
    private fun closingBrace(open: Int, end: Int): Int {
        var depth = 0
        var quoted = false
        for (i in open until end) {
            when (input[i]) {
                '\'' -> quoted = !quoted
                '{' -> if (!quoted) depth++
                '}' -> if (!quoted && --depth == 0) return i
            }
        }
        return -1
    }

    /** The parameter between [from] and [to] if its style is a list of `name {message}` branches, else null. */
    private fun branchParam(from: Int, to: Int): MessagePart? {
        val firstComma = topLevelIndexOf(',', from, to)
        if (firstComma < 0) return null
        val secondComma = topLevelIndexOf(',', firstComma + 1, to)
        if (secondComma < 0 || topLevelIndexOf('{', secondComma + 1, to) < 0) return null
        val index = input.subSequence(from, firstComma).trim().toString().toIntOrNull() ?: return null
        val type = input.subSequence(firstComma + 1, secondComma).trim()
        val branches = mutableListOf<StylePartNamed>()
        var i = secondComma + 1
        while (i < to) {
            val open = topLevelIndexOf('{', i, to)
            if (open < 0) {
                // Only white space may follow the last branch.
                if (input.subSequence(i, to).isNotBlank()) return null
                break
            }
            val names = input.subSequence(i, open).trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            val close = closingBrace(open, to)
            if (names.isEmpty() || close < 0) return null
            branches += StylePartNamed(names.toPersistentSet(), parse(open + 1, close))
            i = close + 1
        }
        return MessagePartParam(index, type, StylePartList(branches.toPersistentList()))
    }

    private fun topLevelIndexOf(char: Char, from: Int, to: Int): Int {
        var depth = 0
        var quoted = false
        for (i in from until to) {
            val c = input[i]
            when {
                c == '\'' -> quoted = !quoted
                quoted -> {}
                c == char && depth == 0 -> return i
                c == '{' -> depth++
                c == '}' -> depth--
            }
        }
        return -1
    }
}
