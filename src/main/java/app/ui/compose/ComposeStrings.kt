package app.ui.compose

import app.i18n.platform.I18nHelper
import java.util.Locale

/** Read before a translation, as the lowered pieces here do, so the keys and formatters are loaded. */
internal val I18nHelper.provider get() = platformKeys

/** A translated text with its arguments, as the lowered pieces here call it. */
internal fun I18nHelper.getString(key: String, arguments: Array<out Any?>, locale: Locale?): String =
    translate(key, arguments, locale)
