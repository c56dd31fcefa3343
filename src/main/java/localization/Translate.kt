package localization

import app.i18n.platform.I18nHelper
import java.util.Locale

/** The message [key] names, filled with [arguments], in [locale] (null: the current one). */
fun translate(key: String, arguments: Array<out Any?>, locale: Locale?): String = I18nHelper.translate(key, arguments, locale)

/** The app's messages by key, as the composables read them. */
object Strings {
    /** The messages themselves: the lowered callers read the object before they call [get]. */
    val registry: Strings get() = this

    fun get(key: String, arguments: Array<out Any?>, locale: Locale?): String = translate(key, arguments, locale)
    fun string(key: String, arguments: Array<out Any?>, locale: Locale?): String = translate(key, arguments, locale)
    fun translate(key: String, arguments: Array<out Any?>, locale: Locale?): String = localization.translate(key, arguments, locale)
}
