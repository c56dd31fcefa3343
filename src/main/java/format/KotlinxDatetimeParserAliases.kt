@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package format

import kotlinx.datetime.internal.format.parser.AssignableField
import kotlinx.datetime.internal.format.parser.concat as concatParsers
import util.records.Combinator

// kotlinx-datetime's (0.6.2) format parser (kotlinx.datetime.internal.format.parser, internal to the library) under the
// names the callers use.

internal typealias ParserStructure = kotlinx.datetime.internal.format.parser.ParserStructure<Any?>
internal typealias PlainStringOperation = kotlinx.datetime.internal.format.parser.PlainStringParserOperation<Any?>
internal typealias NumberSpanOperation = kotlinx.datetime.internal.format.parser.NumberSpanParserOperation<Any?>

internal object Parsers {
    /** One parser that runs the given ones one after another. */
    @JvmStatic fun concat(parsers: List<ParserStructure>): ParserStructure = parsers.concatParsers()
}

/**
 * The consumer of a number of [minLength] to [maxLength] digits that [setter] stores: the library's field setter, for
 * which util.records.Combinator stands.
 */
internal fun UnsignedIntConsumer(minLength: Int?, maxLength: Int?, setter: Combinator?, name: String?, multiplyByMinus1: Boolean) =
    kotlinx.datetime.internal.format.parser.UnsignedIntConsumer<Any?>(
        minLength, maxLength, setter as AssignableField<Any?, Int>, name!!, multiplyByMinus1,
    )
