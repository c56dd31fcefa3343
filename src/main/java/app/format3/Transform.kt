package app.format3

import java.util.Locale

/**
 * A text transform type ("uppercase", "lowercase", "capitalize"): kind 1 of [UnitFormatter], which
 * appends the style's text, or the value's, through [appendText].
 */
abstract class Transform(name: String, kind: Int) : UnitFormatter(name, kind) {
    /** A transform formats no numbers: the value's text goes through appendText. */
    override fun formatNumber(value: Number, precision: Int, useL10N: Boolean, locale: Locale): String = value.toString()
}
