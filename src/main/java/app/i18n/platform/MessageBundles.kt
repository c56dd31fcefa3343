package app.i18n.platform

import app.i18n.MessageSource
import app.i18n.config.i18nConfig
import app.messages.IndonesianMessages
import app.messages.StringResources
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Message keys ("common.exception.job_not_found_exception") and the index of their text in the
 * message tables. [find] gives the entry for a key, or null for a key never [register]ed.
 */
object MessageBundles {
    private val tables: List<MessageSource> = listOf(StringResources.INSTANCE, IndonesianMessages.INSTANCE)
    private val entries = ConcurrentHashMap<String, Entry>()

    fun register(key: String, index: Int) {
        entries[key] = Entry(key, index)
    }

    fun find(key: String): Entry? = entries[key]

    class Entry(val key: String, val index: Int) {
        /** The text of the locale's language (English where it has none), its arguments filled in. */
        fun format(arguments: Array<out Any?>, locale: Locale): String {
            val pattern = tables.firstOrNull { it.locale.language == locale.language }?.get(index)
                ?: StringResources.INSTANCE[index]
                ?: return key
            return i18nConfig.messageFormatter.format(pattern, arguments.map { it ?: "null" }, locale)
        }
    }
}
