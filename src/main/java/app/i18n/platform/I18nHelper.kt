/*
 * Translates message keys for the running platform and manages the active locale. setLocale writes
 * the locale into the shared i18nConfig, which currentLocale reads back as the default for
 * translate. translate rejects keys prefixed for another platform, then tries the key and shorter
 * forms of it around a "common" segment against MessageBundles. It returns the first match
 * formatted with the arguments, or the key itself when nothing matches.
 */
package app.i18n.platform

import ai.ixrerio.common.enums.PlatformType
import app.network.PlatformInfo
import app.format.FormatterRegistry
import app.format.ValueFormatters
import app.i18n.config.i18nConfig
import app.util.AppUtils
import de.comahe.i18n4k.config.I18n4kConfigDefault
import java.util.Locale
import messages.LambdaHolder
import ui.spec.Sentinel

object I18nHelper {
    /** The key registry: loading it registers every message key with [MessageBundles]. */
    private val keys = LambdaHolder.INSTANCE

    /** Read before a translation to make sure this object (its keys and formatters) is initialised. */
    @JvmField
    val platformKeys: Sentinel = Sentinel.instance

    /** [platformKeys] under the name ItemContent reads. */
    val catalog: Sentinel get() = platformKeys

    /**
     * Initialised with the object, so reading platformKeys first means ValueFormatters.plural and
     * ordinal have been passed to FormatterRegistry.register.
     */
    val formatterRegistration = FormatterRegistry.register(ValueFormatters.plural, ValueFormatters.ordinal)

    fun setLocale(language: String, region: String, script: String, variant: String) {
        // Only the language is compared below. For example, "id" with region "ID" passes, while
        // "fr" throws IllegalStateException and leaves the configured locale unchanged.
        val locale = AppUtils.localeOf(language, script, region, variant)
        listOf(
            AppUtils.localeOf("en"),
            AppUtils.localeOf("id")
        ).firstOrNull { it.language == locale.language }
            ?: throw IllegalStateException("Locale '${locale.language}' not supported.")
        (i18nConfig as I18n4kConfigDefault).locale = locale
    }

    fun currentLocale(): Locale = i18nConfig.locale

    @JvmName("translateArgs")
    fun translate(key: String, vararg arguments: Any?, locale: Locale? = null): String = translate(key, arguments, locale)

    /** The text of [key] as the job post form's sections ask for it. */
    fun getErrorMessage(key: String): String = translate(key)

    @JvmStatic
    fun translate(key: String, arguments: Array<out Any?>, locale: Locale?): String {
        // A key fails when it starts with another platform's prefix, such as "ios.title" on
        // ANDROID. On UNKNOWN or any other platform every key fails, so check throws
        // IllegalStateException.
        check(
            when (PlatformInfo.platform) {
                PlatformType.ANDROID -> !key.startsWith("js.") && !key.startsWith("jvm.") && !key.startsWith("ios.")
                PlatformType.JS -> !key.startsWith("jvm.") && !key.startsWith("ios.") && !key.startsWith("android.")
                PlatformType.IOS -> !key.startsWith("jvm.") && !key.startsWith("android.") && !key.startsWith("js.")
                PlatformType.JVM -> !key.startsWith("android.") && !key.startsWith("js.") && !key.startsWith("ios.")
                PlatformType.UNKNOWN -> false
                else -> false
            }
        ) {
            "You cannot use keys prefixed for another platform! Invalid key: '$key'."
        }

        val tmp = key.split(".")
        val commonIndex = tmp.indexOf("common")

        // Candidates in order are the full key, then the key with 1 up to commonIndex leading
        // segments dropped. For example, "android.jobs.common.save" gives itself,
        // "jobs.common.save" and "common.save". A key starting with "common", or without that
        // segment, yields only itself.
        val possibilities = buildList<String> {
            this += key

            if (commonIndex > 0) {
                for (i in 1..commonIndex) {
                    this += tmp.drop(i).joinToString(".")
                }
            }
        }

        // The sequence is lazy, so bundles are searched only until the first hit; an explicit
        // locale takes precedence over currentLocale().
        return possibilities
            .asSequence()
            .map { MessageBundles.find(it) }
            .filter { it != null }
            .map { it!!.format(arguments, locale ?: currentLocale()) }
            .firstOrNull() ?: key
    }
}
