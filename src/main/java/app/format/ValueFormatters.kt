/*
 * Both formatters are Selector instances that differ only in the number-to-category function.
 * format turns the value into a long, gathers the style's named branches, picks one and writes its
 * formatted text with "#" replaced.
 */
package app.format

import de.comahe.i18n4k.messages.formatter.MessageValueFormatter
import de.comahe.i18n4k.messages.formatter.parsing.MessageFormatContext
import de.comahe.i18n4k.messages.formatter.parsing.StylePart
import de.comahe.i18n4k.messages.formatter.parsing.StylePartList
import de.comahe.i18n4k.messages.formatter.parsing.StylePartNamed
import java.util.Locale

/**
 * The "plural" and "ordinal" value formatters: `{0, plural, one {# job} other {# jobs}}`.
 * An exact "=n" branch wins, then the value's plural category for the locale, then "other".
 * "#" in the chosen branch stands for the value. English and Indonesian rules; Indonesian has
 * only "other".
 */
object ValueFormatters {
    /**
     * Only English 1 selects "one". Zero, every other number and every non-English locale select
     * "other".
     */
    val plural: MessageValueFormatter = Selector("plural") { n, locale ->
        if (locale.language == "en" && n == 1L) "one" else "other"
    }

    val ordinal: MessageValueFormatter = Selector("ordinal") { n, locale ->
        if (locale.language != "en") "other"
        else when {
            // For example, 21 gives "one", 22 "two" and 23 "few", while 11, 12 and 13 fail the n %
            // 100 test and give "other".
            n % 10 == 1L && n % 100 != 11L -> "one"
            n % 10 == 2L && n % 100 != 12L -> "two"
            n % 10 == 3L && n % 100 != 13L -> "few"
            else -> "other"
        }
    }

    private class Selector(
        override val typeId: String,
        private val category: (Long, Locale) -> String,
    ) : MessageValueFormatter {
        override fun format(
            result: StringBuilder,
            value: Any?,
            style: StylePart?,
            parameters: List<Any>,
            locale: Locale,
            context: MessageFormatContext,
        ) {
            // A Number is used as it is. Other values are parsed from their text, so "3" counts as
            // 3, while "3.5" or null gives no number.
            val number = value as? Number ?: value?.toString()?.toLongOrNull()
            val branches = when (style) {
                is StylePartList -> style.list.filterIsInstance<StylePartNamed>()
                is StylePartNamed -> listOf(style)
                else -> emptyList()
            }
            val n = number?.toLong()
            val name = if (n == null) "other" else category(n, locale)
            // With value 0 and branches "=0" and "other", "=0" wins. Without a number, only
            // "other" can match.
            val branch = branches.firstOrNull { b -> n != null && b.names.any { it.toString() == "=$n" } }
                ?: branches.firstOrNull { b -> b.names.any { it.toString() == name } }
                ?: branches.firstOrNull { b -> b.names.any { it.toString() == "other" } }
            // With no usable branch, the raw value is written unchanged.
            if (branch == null) {
                result.append(value)
                return
            }
            result.append(branch.data.format(parameters, locale, context).toString().replace("#", number?.toString() ?: ""))
        }
    }
}
