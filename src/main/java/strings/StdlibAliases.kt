package strings

/** kotlin.text helpers as static calls. */
object StringBuilderUtils {
    @JvmStatic
    fun buildMessage(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}

object Truncation {
    /** The first length characters of text (take). */
    @JvmStatic
    fun truncate(length: Int, text: String): String = text.take(length)
}

object NumberParsing {
    /** The number the text holds, or null (toDoubleOrNull). */
    @JvmStatic
    fun parseNumber(text: String): Double? = text.toDoubleOrNull()
}

/** The app's messages by key (localization.Strings). */
typealias Localization = localization.Strings
typealias Localizer = localization.Strings
