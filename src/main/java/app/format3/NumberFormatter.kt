/*
 * Unit formatter with no unit of its own: numbers reaching formatNumber through
 * UnitFormatter.format for kind 0 go unchanged, with precision, flag and locale, to
 * UpdateManagerHolder.formatNumber.
 */
package app.format3

import app.render.Numeric
import app.update.UpdateManagerHolder
import java.util.Locale

class NumberFormatter(name: String, kind: Int) : UnitFormatter(name, kind) {

    override fun formatNumber(value: Number, precision: Int, useL10N: Boolean, locale: Locale): String {
        val rendered = Numeric.Companion
        return UpdateManagerHolder.formatNumber(value, precision, useL10N, locale)
    }

    override fun appendText(builder: StringBuilder, text: CharSequence) {
        builder.append(text)
    }

    companion object {
        @JvmField
        val NUMBER = NumberFormatter("number", 0)
    }
}
