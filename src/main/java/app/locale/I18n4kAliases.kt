/*
 * Turns language tags into Locales and reads the locale i18n4k currently formats messages with.
 */
package app.locale

import de.comahe.i18n4k.forLocaleTag
import de.comahe.i18n4k.i18n4k
import java.util.Locale

/** i18n4k's forLocaleTag. */
object LocaleFactory {
    /**
     * Java callers can call this as a static method.
     */
    @JvmStatic
    fun create(tag: String): Locale = forLocaleTag(tag)
}

/** The locale i18n4k formats messages for. */
class LocaleProvider {
    fun currentLocale(): Locale = i18n4k.locale

    companion object {
        @JvmField
        val instance = LocaleProvider()
    }
}
