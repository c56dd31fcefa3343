package localization

/** The app's message table under the name some composables call it by (translate(key, arguments, locale)). */
typealias Localizer = app.i18n.platform.I18nHelper
