package S1

import app.i18n.platform.I18nHelper
import java.util.Locale

/** The message table's lookup under its shrunk name: b translates a key with its arguments. */
object b_2 {
    @JvmStatic fun b(key: String, arguments: Array<out Any?>, locale: Locale?): String = I18nHelper.translate(key, arguments, locale)
}
