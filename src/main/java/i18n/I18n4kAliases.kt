package i18n

import de.comahe.i18n4k.forLocaleTag
import java.util.Locale

/** i18n4k's forLocaleTag. */
object Locales {
    @JvmStatic
    fun forTag(tag: String): Locale = forLocaleTag(tag)
}

/** The app's messages by key (localization.Strings). */
typealias Strings = localization.Strings

/** The app's messages under the name the job post's checks translate with. */
typealias Translations = app.i18n.platform.I18nHelper
