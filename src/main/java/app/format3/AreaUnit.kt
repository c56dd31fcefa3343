/*
 * Formats an area given in square metres as a number plus unit, switching to mm² for tiny
 * magnitudes and km² for large ones. UnitFormatter.format reaches it for kind 0 numbers, and
 * values that UpdateManagerHolder.specialValueOrNull turns into text are shown as that literal
 * instead.
 */
package app.format3

import app.builders.CollectionBuilders
import app.render.Literal
import app.render.Numeric
import app.render.Pattern
import app.render.Rendered
import app.update.UpdateManagerHolder
import java.util.Locale

class AreaUnit(name: String, kind: Int) : UnitFormatter(name, kind) {

    override fun formatNumber(value: Number, precision: Int, useL10N: Boolean, locale: Locale): String {
        val rendered = Numeric.Companion
        val numVal = value.toDouble()
        val raw = value.toDouble()
        var display: Rendered
        val special = UpdateManagerHolder.specialValueOrNull(numVal)
        if (special != null) {
            display = Literal(special)
        } else {
            val abs = Math.abs(raw)
            var scaled = numVal
            var unit = "m²"
            // The two ranges are disjoint, so at most one rescale applies: 0.0005 m² becomes 500
            // mm², 250000 m² becomes 0.25 km², and 50 m² is kept.
            if (abs < 0.001) {
                scaled *= 1000000.0
                unit = "mm²"
            }
            if (abs >= 100000.0) {
                scaled /= 1000000.0
                unit = "km²"
            }
            val arg0 = Numeric(scaled, precision, useL10N)
            val pattern = "{0} {1}"
            val patternObj = Pattern(pattern, CollectionBuilders.of(arg0, unit))
            display = patternObj
        }
        return display.render(locale)
    }

    override fun appendText(builder: StringBuilder, text: CharSequence) {
        builder.append(text)
    }

    companion object {
        @JvmField
        val AREA = AreaUnit("area", 0)
    }
}
