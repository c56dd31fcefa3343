/*
 * Parses each distinct message string once into a ParsedMessage held in an atomic persistent-map
 * cache, then formats it with a shared formatter context. Concurrent callers may race on a new
 * string, but update keeps one entry per string.
 */
package app.format2

import app.format3.AttributeFormatter
import app.format3.CaseTransformSet
import app.format3.SelectFormatter
import app.format3.TransformSet
import app.message.ParsedMessage
import app.parser.MessageParser
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update
import kotlinx.collections.immutable.persistentMapOf
import java.util.Locale

/**
 * Implementation of [MessageFormatter] that caches parsed messages.
 */
object MessageFormatterImpl : MessageFormatter {

    /**
     * The context constructor splits these formatters into plain types keyed by their type id and
     * modifier prefix types.
     */
    private val formatContext = atomic(
        MessageFormatContext(
            TransformSet.transforms +
                CaseTransformSet.caseTransforms +
                SelectFormatter +
                AttributeFormatter.ATTR_DASH +
                AttributeFormatter.ATTR_COLON +
                AttributeFormatter.GENDER +
                AttributeFormatter.DECL
        )
    )
    private val messageCache = atomic(persistentMapOf<String, ParsedMessage>())

    /**
     * Formats [message] with [parameters] for [locale], caching the parsed message.
     */
    override fun format(message: String, parameters: PluralResult, locale: Locale): String {
        var parsed = messageCache.value[message]
        if (parsed == null) {
            // update may rerun this lambda when another thread changes the cache first, so the
            // entry is checked again and parsed is reassigned on each attempt.
            messageCache.update { cache ->
                val cached = cache[message]
                if (cached != null) {
                    parsed = cached
                    cache
                } else {
                    val parser = MessageParser(message)
                    // Parses the whole input, from index 0 to its length.
                    val created = parser.parse(0, parser.input.length)
                    parsed = created
                    cache.put(message, created)
                }
            }
        }
        return parsed!!.format(parameters, locale, formatContext.value).toString()
    }

}
