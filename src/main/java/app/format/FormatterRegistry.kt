package app.format

import app.format3.AreaUnit
import app.parser.MessageParser
import app.format3.CapitalizeTransform
import app.format3.LengthUnit
import app.format3.LowercaseTransform
import app.format3.NumberFormatter
import app.format3.TimespanFormatter
import app.format3.UppercaseTransform
import app.format3.WeightUnit
import de.comahe.i18n4k.messages.formatter.MessageFormatter
import de.comahe.i18n4k.messages.formatter.MessageValueFormatter
import de.comahe.i18n4k.messages.formatter.parsing.MessageFormatContext
import de.comahe.i18n4k.messages.formatter.parsing.MessagePart
import de.comahe.i18n4k.messages.formatter.types.MessageNumberFormatters
import de.comahe.i18n4k.messages.formatter.types.MessageSelectFormatter
import de.comahe.i18n4k.messages.formatter.types.MessageTransformFormatters
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * i18n4k's message formatter with i18n4k's own value formatters, the app's number, unit and text
 * transform types (app.format3, which take the place of i18n4k's of the same ids) and those
 * [register]ed here, keyed by type id (a later one with the same id replaces the earlier).
 */
object FormatterRegistry : MessageFormatter {
    /** The formatters messages are formatted with now. */
    @Volatile
    var context = MessageFormatContext(
        (MessageNumberFormatters.all + MessageTransformFormatters.all + MessageSelectFormatter + appFormatters())
            .associateBy { it.typeId }.toPersistentMap()
    )
        private set
    private val parsed = ConcurrentHashMap<String, MessagePart>()

    @Synchronized
    fun register(vararg formatters: MessageValueFormatter) {
        context = MessageFormatContext(
            context.formatterTypes.toPersistentMap().putAll(formatters.associateBy { it.typeId })
        )
    }

    /** The message parsed by the app's parser (branches such as `one {# job}` besides i18n4k's syntax). */
    private fun part(message: String): MessagePart =
        parsed.getOrPut(message) { MessageParser(message).let { it.parse(0, it.input.length) } }

    override fun format(message: String, parameters: List<Any>, locale: Locale): String =
        part(message).format(parameters, locale, context).toString()

    override fun getMaxParameterIndex(message: String, locale: Locale): Int = part(message).maxParameterIndex
}

private fun appFormatters(): List<MessageValueFormatter> = listOf(
    NumberFormatter.NUMBER, LengthUnit.LENGTH, AreaUnit.AREA, WeightUnit.WEIGHT, TimespanFormatter.TIMESPAN,
    UppercaseTransform.INSTANCE, LowercaseTransform.INSTANCE, CapitalizeTransform.INSTANCE,
)
