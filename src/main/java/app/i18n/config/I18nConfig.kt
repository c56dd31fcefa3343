package app.i18n.config

import app.format.FormatterRegistry
import de.comahe.i18n4k.config.I18n4kConfig
import de.comahe.i18n4k.config.I18n4kConfigDefault
import de.comahe.i18n4k.i18n4k

/** The app's i18n4k configuration, installed as i18n4k's current one; messages go through [FormatterRegistry]. */
val i18nConfig: I18n4kConfig = I18n4kConfigDefault().also {
    it.messageFormatter = FormatterRegistry
    i18n4k = it
}
