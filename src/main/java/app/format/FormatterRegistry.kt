package app.format

import de.comahe.i18n4k.messages.formatter.MessageFormatter
import de.comahe.i18n4k.messages.formatter.MessageValueFormatter
import de.comahe.i18n4k.messages.formatter.parsing.MessageFormatContext
import de.comahe.i18n4k.messages.formatter.parsing.MessageParser
import de.comahe.i18n4k.messages.formatter.parsing.MessagePart
import de.comahe.i18n4k.messages.formatter.types.MessageNumberFormatters
import de.comahe.i18n4k.messages.formatter.types.MessageSelectFormatter
import de.comahe.i18n4k.messages.formatter.types.MessageTransformFormatters
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * i18n4k's message formatter with i18n4k's own value formatters plus those [register]ed here,
 * keyed by type id (a later one with the same id replaces the earlier).
 */
object FormatterRegistry : MessageFormatter {
    @Volatile
    private var context = MessageFormatContext(
        (MessageNumberFormatters.all + MessageTransformFormatters.all + MessageSelectFormatter)
            .associateBy { it.typeId }.toPersistentMap()
    )
    private val parsed = ConcurrentHashMap<String, MessagePart>()

    @Synchronized
    fun register(vararg formatters: MessageValueFormatter) {
        context = MessageFormatContext(
            context.formatterTypes.toPersistentMap().putAll(formatters.associateBy { it.typeId })
        )
    }

    private fun part(message: String): MessagePart =
        parsed.getOrPut(message) { MessageParser(message, false).parseMessage() }

    override fun format(message: String, parameters: List<Any>, locale: Locale): String =
        part(message).format(parameters, locale, context).toString()

    override fun getMaxParameterIndex(message: String, locale: Locale): Int = part(message).maxParameterIndex
}
