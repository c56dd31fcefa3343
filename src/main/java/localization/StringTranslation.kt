package localization

import app.i18n.platform.I18nHelper

/** The message the key names, in the current locale. */
fun String.t(): String = I18nHelper.translate(this, arrayOf(), null)
