/*
 * Formats a duration in seconds as text, choosing the layout by size: fractions of a second are
 * shown raw, spans under a minute go through Numeric with precision 1, and longer spans are
 * rounded and split into days, hours, minutes and seconds. Negative spans get a leading minus on
 * the absolute value, and special values from UpdateManagerHolder are shown as their literal.
 */
package app.format3

import app.core2.singletonListOf
import app.render.Literal
import app.render.Numeric
import app.render.Pattern
import app.render.Rendered
import app.update.UpdateManagerHolder
import java.util.Locale

class TimespanFormatter(name: String, kind: Int) : UnitFormatter(name, kind) {

    override fun formatNumber(value: Number, precision: Int, useL10N: Boolean, locale: Locale): String {
        val rendered = Numeric.Companion
        val numVal = value.toDouble()
        var display: Rendered
        val special = UpdateManagerHolder.specialValueOrNull(numVal)
        if (special != null) {
            display = Literal(special)
        } else {
            var scaled = numVal
            var prefix = ""
            if (scaled < 0.0) {
                prefix = "-"
                scaled = -scaled
            }
            // Values past Int.MAX_VALUE seconds print as '!', which keeps the later rint().toInt()
            // within Int range.
            if (scaled > 2.147483647E9) {
                display = Literal('!')
            } else {
                if (scaled < 1.0) {
                    // Plain double concatenation, so 0.5 becomes "0.5 s" and -0.5 becomes "-0.5
                    // s".
                    val sub = prefix + scaled + " s"
                    val lit = sub
                    display = Literal(lit)
                } else if (scaled < 60.0) {
                    val arg0 = Numeric(scaled, 1, false)
                    val pattern = prefix + "{0} s"
                    display = Pattern(pattern, singletonListOf(arg0))
                } else {
                    // Example: 3725 s splits into 5 s, 2 min, 1 h and 0 d and prints "1:02:05 h";
                    // 90061 s gives "1d 1:01:01 h".
                    val intVal = Math.rint(scaled).toInt()
                    var remaining = intVal
                    val secs = remaining % 60
                    remaining /= 60
                    val mins = remaining % 60
                    remaining /= 60
                    val hours = remaining % 24
                    val days = remaining / 24
                    val sb = StringBuilder()
                    sb.append(prefix)
                    if (days > 0) {
                        sb.append(days)
                        sb.append("d ")
                    }
                    if (hours > 0) {
                        sb.append(hours)
                        // Minutes are printed, zero-padded, whenever seconds follow, so 3605 s
                        // gives "1:00:05 h" and 3600 s just "1 h".
                        val showMinsSecs = mins > 0 || secs > 0
                        if (showMinsSecs) {
                            sb.append(":")
                            if (mins < 10) sb.append("0")
                            sb.append(mins)
                        }
                        if (secs > 0) {
                            sb.append(":")
                            if (secs < 10) sb.append("0")
                            sb.append(secs)
                        }
                        sb.append(" h")
                    } else if (mins > 0) {
                        sb.append(mins)
                        if (secs > 0) {
                            sb.append(":")
                            if (secs < 10) sb.append("0")
                            sb.append(secs)
                        }
                        sb.append(" min")
                    } else if (secs > 0) {
                        sb.append(secs)
                        sb.append(" s")
                    }
                    display = Literal(sb.toString())
                }
            }
        }
        return display.render(locale)
    }

    override fun appendText(builder: StringBuilder, text: CharSequence) {
        builder.append(text)
    }

    companion object {
        @JvmField
        val TIMESPAN = TimespanFormatter("timespan", 0)
    }
}
