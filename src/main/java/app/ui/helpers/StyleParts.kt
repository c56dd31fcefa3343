@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.helpers

import app.format.FormatterRegistry
import app.format2.MessageFormatContext
import de.comahe.i18n4k.messages.formatter.parsing.MessagePart
import de.comahe.i18n4k.messages.formatter.parsing.MessagePartText
import de.comahe.i18n4k.messages.formatter.parsing.StylePart
import de.comahe.i18n4k.messages.formatter.parsing.toSimple
import java.util.Locale

/** The message part a simple style holds, formatted with i18n4k's formatters of [FormatterRegistry]. */
class StyleBody(val part: MessagePart) {
    fun render(parameters: List<Any>, locale: Locale, context: MessageFormatContext): CharSequence =
        part.format(parameters, locale, FormatterRegistry.context)

    fun formatTo(builder: StringBuilder, parameters: List<Any>, locale: Locale, context: MessageFormatContext) {
        part.format(builder, parameters, locale, FormatterRegistry.context)
    }
}

/** The body of a simple style (i18n4k's StylePart.toSimple); null for a list of named styles. */
fun findFirstBounds(f: StylePart): StyleBody? = f.toSimple()?.let { StyleBody(it) }

/** The plain text of a simple style, e.g. "%.2f"; null when the style is not plain text. */
fun findFirstText(f: StylePart): String? = (f.toSimple() as? MessagePartText)?.text?.toString()
