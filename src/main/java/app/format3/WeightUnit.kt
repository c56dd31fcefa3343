/*
 * Formats a weight given in grams with a unit scaled to its magnitude through a "{0} {1}" pattern,
 * or as the literal UpdateManagerHolder.specialValueOrNull supplies for special values.
 */
package app.format3

import app.builders.CollectionBuilders
import app.render.Literal
import app.render.Numeric
import app.render.Pattern
import app.render.Rendered
import app.update.UpdateManagerHolder
import java.util.Locale

class WeightUnit(name: String, kind: Int) : UnitFormatter(name, kind) {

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
            var unit = "g"
            if (abs < 1.0) {
                scaled *= 1000.0
                unit = "mg"
            } else if (abs >= 1000000.0) {
                scaled *= 1.0E-6
                unit = "t"
            } else if (abs >= 1000.0) {
                scaled *= 0.001
                unit = "kg"
            }
            val arg0 = Numeric(scaled, precision, useL10N)
            val pattern = "{0} {1}"
            display = Pattern(pattern, CollectionBuilders.of(arg0, unit))
        }
        return display.render(locale)
    }

    override fun appendText(builder: StringBuilder, text: CharSequence) {
        builder.append(text)
    }

    companion object {
        @JvmField
        val WEIGHT = WeightUnit("weight", 0)
    }
}
