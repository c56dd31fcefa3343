/*
 * Shared dispatch for the unit formatters: prefix is the formatter's name, and kind selects how a
 * value is written. Kind 0 sends numbers to the subclass's formatNumber with a precision read from
 * the argument's first text part. Any other kind prints the argument's first bounds part, or else
 * the value's text, through the subclass's appendText.
 */
package app.format3

import app.context.ContextSwitcher
import app.format2.FormatParameters
import app.format2.FormatterType
import app.format2.MessageFormatContext
import app.message.FormatArgument
import app.render.Rendered
import app.ui.helpers.findFirstBounds
import app.ui.helpers.findFirstText
import java.util.Locale

abstract class UnitFormatter(val name: String, val kind: Int) : FormatterType {

    override val prefix: String
        get() = name

    override val takesArgument: Boolean
        get() = false

    abstract fun formatNumber(value: Number, precision: Int, useL10N: Boolean, locale: Locale): String

    abstract fun appendText(builder: StringBuilder, text: CharSequence)

    override fun format(builder: StringBuilder, value: Any?, typeId: CharSequence, f: FormatArgument?, parameters: FormatParameters, locale: Locale, context: MessageFormatContext) {
        when (kind) {
            0 -> {
                if (value !is Number) {
                    // Non-numbers bypass unit scaling: rendered values use the locale, and
                    // anything else is appended as is.
                    if (value is Rendered) {
                        builder.append(value.render(locale))
                    } else {
                        builder.append(value)
                    }
                } else {
                    var spec = if (f != null) findFirstText(f) else null
                    var precision = Int.MAX_VALUE
                    // Read the precision after '.' in a printf-style spec such as "%.2f"
                    if (spec != null && spec.startsWith("%")) {
                        val dotIdx = spec.indexOf(".")
                        if (dotIdx >= 0 && dotIdx + 1 < spec.length) {
                            val digitStart = dotIdx + 1
                            var idx = digitStart
                            if (spec[idx] == '-') idx++
                            while (spec.length > idx && ContextSwitcher.isDigit(spec[idx])) idx++
                            val numStr = spec.subSequence(digitStart, idx).toString()
                            precision = numStr.toIntOrNull() ?: Int.MAX_VALUE
                        }
                    }
                    // True for specs containing ".0", such as "%.0f" or "%.05f", and passed on as
                    // the useL10N argument.
                    val hasDecimal = if (spec != null && spec.startsWith("%")) spec.contains(".0", ignoreCase = false) else false
                    builder.append(formatNumber(value, precision, hasDecimal, locale))
                }
            }
            else -> {
                val renderer = if (f != null) findFirstBounds(f) else null
                val result = renderer?.render(parameters, locale, context)
                val final = result ?: run {
                    // This return leaves format itself, so a null value without a bounds part
                    // appends nothing.
                    if (value == null) return
                    value.toString()
                }
                val startLen = builder.length
                builder.ensureCapacity(startLen + final.length)
                appendText(builder, final)
            }
        }
    }
}
