package Wa

/** Kotlin's text functions (StringsKt) under their shrunk names. */
object l_2 {
    /** startsWith(char) */
    @JvmStatic
    fun v0(text: CharSequence, char: Char): Boolean = text.startsWith(char)

    /** isBlank */
    @JvmStatic
    fun j0(text: CharSequence): Boolean = text.isBlank()
}
