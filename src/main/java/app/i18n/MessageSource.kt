package app.i18n

import java.util.Locale

/** One language's table of message patterns, addressed by the message index (i18n4k's MessagesProvider). */
interface MessageSource {
    val locale: Locale

    operator fun get(index: Int): String?
}
