package app.update

import app.render.Numeric
import java.util.Locale

/** Number texts of the unit formatters. (Other areas may add members as extension functions.) */
object UpdateManagerHolder {
    /** The number with at most [precision] fraction digits, localised for [locale] (i18n4k's LocalizedStringNumber). */
    @JvmStatic
    fun formatNumber(value: Number, precision: Int, tailingFractionZeros: Boolean, locale: Locale): String =
        Numeric(value, precision, tailingFractionZeros).render(locale)

    /** The text for a value that is no finite number ("NaN", "∞", "-∞"); null for a finite one. */
    @JvmStatic
    fun specialValueOrNull(value: Double): String? = when {
        value.isNaN() -> "NaN"
        value == Double.POSITIVE_INFINITY -> "∞"
        value == Double.NEGATIVE_INFINITY -> "-∞"
        else -> null
    }
}
