package app.i18n.platform

/** Translates this key with the platform's current locale (I18nHelper.translate without arguments). */
fun String.platformTranslate(): String = I18nHelper.translate(this)

/** The translation of [key] with no arguments, in the current locale. */
fun getString(key: String): String = I18nHelper.translate(key, arrayOf(), null)

/** [getString] under the name the profile's composables call it by. */
fun t(key: String): String = getString(key)
