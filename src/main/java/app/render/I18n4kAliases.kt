package app.render

import de.comahe.i18n4k.strings.LocalizedStringNumber
import de.comahe.i18n4k.strings.ParameterisedLocalizedString
import de.comahe.i18n4k.strings.SimpleLocalizedString
import java.util.Locale

/** A text rendered for a locale (i18n4k's LocalizedString). */
interface Rendered {
    fun render(locale: Locale): String
}

/** i18n4k's LocalizedStringNumber: the number with at most precision fraction digits. */
class Numeric(val number: Number, val precision: Int, val tailingFractionZeros: Boolean) : Rendered {
    override fun render(locale: Locale): String = LocalizedStringNumber(number, precision, tailingFractionZeros).toString(locale)

    override fun toString(): String = LocalizedStringNumber(number, precision, tailingFractionZeros).toString()

    companion object
}

/** i18n4k's SimpleLocalizedString: the same text in every locale. */
class Literal(val text: Any) : Rendered {
    override fun render(locale: Locale): String = SimpleLocalizedString(text).toString(locale)

    override fun toString(): String = text.toString()
}

/** i18n4k's ParameterisedLocalizedString: the pattern formatted with the parameters. */
class Pattern(val pattern: Any, val parameters: List<Any>) : Rendered {
    override fun render(locale: Locale): String = ParameterisedLocalizedString(pattern, parameters).toString(locale)

    override fun toString(): String = ParameterisedLocalizedString(pattern, parameters).toString()
}
