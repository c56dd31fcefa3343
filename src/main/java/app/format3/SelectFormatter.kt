/*
 * Chooses one message part by a value and formats it into the builder. A SelectArgument is
 * formatted directly, while SelectOptions are scanned in order, with text options acting as keys
 * and each SelectArgument as the branch for the keys before it. Regex keys written between slashes
 * are compiled once and kept in a shared cache.
 */
package app.format3

import app.concurrent.AtomicRef
import app.format2.FormatParameters
import app.format2.FormatterType
import app.format2.MessageFormatContext
import app.message.FormatArgument
import app.message.FormatPart
import app.message.SelectArgument
import app.message.SelectOptions
import app.message.TextOption
import app.ui.helpers.emptyOrderedMap
import java.util.Locale

object SelectFormatter : FormatterType {
    // Compiled "/.../" selector patterns, updated lock-free by compare-and-set
    val regexCache = AtomicRef(emptyOrderedMap<CharSequence, Regex>())

    override fun format(builder: StringBuilder, value: Any?, typeId: CharSequence, f: FormatArgument?, parameters: FormatParameters, locale: Locale, context: MessageFormatContext) {
        if (f == null) return

        var part: FormatPart? = null

        if (f is SelectArgument) {
            part = f.part
        } else if (f is SelectOptions) {
            // hasMatch is never reset, so the first SelectArgument after any matching key wins;
            // for options ["a", X, "other", Y] and value "b", X is skipped and Y is formatted.
            var hasMatch = false
            for (opt in f.options) {
                if (opt is TextOption) {
                    val text = opt.text
                    val matched = when {
                        "other" == text -> true
                        value != null -> {
                            val str = (value as? CharSequence) ?: value.toString()
                            if (str == null) false
                            else if (text.startsWith("/") && text.endsWith("/")) {
                                val pattern = text.subSequence(1, text.length - 1)
                                var regex = regexCache.value.get(pattern)
                                if (regex == null) {
                                    // Lock-free insert: re-reads the current map, adds the
                                    // compiled pattern only if it is still absent, and retries
                                    // when another thread swapped the map between the read and the
                                    // compare-and-set.
                                    while (true) {
                                        val oldMap = regexCache.value
                                        var newMap = oldMap
                                        regex = newMap.get(pattern)
                                        if (regex == null) {
                                            regex = Regex(pattern.toString())
                                            newMap = newMap.put(pattern, regex)
                                        }
                                        if (regexCache.compareAndSet(oldMap, newMap)) break
                                    }
                                }
                                regex.b(str)
                            } else {
                                str == text
                            }
                        }
                        else -> false
                    }
                    if (matched) hasMatch = true
                }
                if (opt is SelectArgument && hasMatch) {
                    part = opt.part
                    break
                }
            }
        }

        // If nothing matched, no part is formatted and the builder is left unchanged.
        part?.formatTo(builder, parameters, locale, context)
    }

    override val prefix: String
        get() = "select"

    override val takesArgument: Boolean
        get() = false
}
