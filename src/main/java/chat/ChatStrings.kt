package chat

import app.i18n.platform.I18nHelper
import java.util.Locale

/** A translated text with its arguments, as the chat bubbles call it. */
internal fun I18nHelper.getString(key: String, arguments: Array<out Any?>, locale: Locale?): String =
    translate(key, arguments, locale)
