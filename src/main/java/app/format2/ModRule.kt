package app.format2

import de.comahe.i18n4k.messages.formatter.MessageValueFormatter
import de.comahe.i18n4k.messages.formatter.parsing.StylePart
import java.util.Locale

/** The parameters a message is formatted with (i18n4k passes them as a list). */
typealias FormatParameters = List<Any>

/** The app's formatter types under their other name. */
typealias FormatterType = ModRule

/**
 * A value formatter of the app's messages: i18n4k's MessageValueFormatter, registered under its
 * [key] (by default its [prefix]). i18n4k's call is passed on to the app's [format] with the type
 * id, the value's style (`f`) and the app's [MessageFormatContext] of the registered app formatters.
 */
interface ModRule : MessageValueFormatter {
    /** The type id this formatter is registered under. */
    val prefix: String get() = key().toString()

    /** True when the type takes a style argument. */
    val takesArgument: Boolean get() = false

    /** True for formatters that match a type id by its prefix; they are kept apart from [key]ed ones. */
    val isModifier: Boolean get() = false

    fun key(): CharSequence = prefix

    fun format(
        builder: StringBuilder,
        value: Any?,
        typeId: CharSequence,
        f: StylePart?,
        parameters: FormatParameters,
        locale: Locale,
        context: MessageFormatContext,
    )

    override val typeId: String get() = key().toString()

    override fun format(
        result: StringBuilder,
        value: Any?,
        style: StylePart?,
        parameters: List<Any>,
        locale: Locale,
        context: de.comahe.i18n4k.messages.formatter.parsing.MessageFormatContext,
    ) = format(
        result, value, typeId, style, parameters, locale,
        MessageFormatContext(context.formatterTypes.values.filterIsInstance<ModRule>()),
    )
}
