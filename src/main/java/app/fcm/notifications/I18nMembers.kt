package app.fcm.notifications

import app.i18n.platform.I18nHelper
import java.util.Locale

/** I18nHelper.translate under the short name the notifications call it. */
fun I18nHelper.t(key: String, arguments: Array<out Any?>, locale: Locale?): String = translate(key, arguments, locale)
