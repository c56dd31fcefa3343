package app.common

/** A text shown to the user. */
sealed class ResourceString {
    data class Text(val text: String) : ResourceString()
}
