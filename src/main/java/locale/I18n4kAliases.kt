package locale

import de.comahe.i18n4k.i18n4k
import java.util.Locale

/** The locale i18n4k formats messages for. */
object LocaleProvider {
    @JvmStatic
    fun current(): Locale = i18n4k.locale
}
