/*
 * Chooses select keys from the locale's plural rules: cardinal for PLURAL and ordinal for ORDINAL.
 * The key names the formatter type.
 */
package app.format2

import plural.PluralRule
import plural.PluralRules
import plural.PluralType
import java.util.Locale

/**
 * Matchers to compare numbers by their plural categories.
 *
 */
class NumberSelector(
    val key: String,
    private val type: PluralType
): AbstractSelector() {

    override fun key() = key

    /**
     * The rules are looked up on each call for the given locale.
     */
    override fun pluralRules(locale: Locale): PluralRule =
        PluralRules.forLocale(locale, type)

    companion object {
        val PLURAL = NumberSelector("plural", PluralType.CARDINAL)
        val ORDINAL = NumberSelector("ordinal", PluralType.ORDINAL)
    }
}
