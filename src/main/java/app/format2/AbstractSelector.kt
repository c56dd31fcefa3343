package app.format2

import app.format3.SelectFormatter
import app.message.FormatSink
import plural.OperandFactory
import plural.PluralCategory
import plural.PluralRule
import java.util.Locale

/**
 * Base class for selector types.
 *
 * Selector types choose and format messages based on a classification of the input, such as its
 * plural category, and pass the result on to the `select` formatter.
 */
abstract class AbstractSelector: ModRule {
    abstract fun pluralRules(locale: Locale): PluralRule?

    final override fun format(
        builder: StringBuilder,
        value: Any?,
        typeId: CharSequence,
        sink: FormatSink,
        parameters: PluralResult,
        locale: Locale,
        context: MessageFormatContext
    ) {
        // Choose the rule to match the correct key.
        val pluralRules = pluralRules(locale)
        // With no rules or a null value there is no category, and select then gets a null key.
        val category: PluralCategory? = if (pluralRules == null || value == null) {
            null
        } else {
            when (value) {
                is String -> {
                    pluralRules.evaluate(value)
                }
                is Number -> {
                    // Double and Float also pass their string form, for example "1.5", so fraction
                    // digits count; other Numbers go through toLong, so 1.5 as a BigDecimal
                    // becomes 1.
                    val operands = if (value is Double || value is Float) {
                        OperandFactory.fromDouble(value.toDouble(), value.toDouble().toString())
                    } else {
                        OperandFactory.fromLong(value.toLong())
                    }
                    pluralRules.rule(operands)
                }
                else -> {
                    pluralRules.evaluate(value.toString())
                }
            }
        }
        // The category keyword, such as "one", is formatted as the value of the select type.
        SelectFormatter.format(builder, category?.keyword, "select", sink, parameters, locale, context)
    }

    /**
     * Never a modifier, so MessageFormatContext keys selectors by key() rather than putting them
     * in the prefix set.
     */
    final override val isModifier: Boolean
        get() = false
}
