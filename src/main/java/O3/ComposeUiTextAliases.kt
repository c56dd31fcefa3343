@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

// Compose UI text (androidx.compose.ui:ui-text 1.7.6) under the shrunk names the callers use.

typealias d_2 = AnnotatedString.Range<*>

/** AnnotatedStringKt. */
object g_2 {
    /** Whether the ranges [lStart, lEnd) and [rStart, rEnd) overlap. */
    @JvmStatic fun c(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        androidx.compose.ui.text.intersect(lStart, lEnd, rStart, rEnd)
}

val AnnotatedString.v: String get() = text
/** The string's annotations (its links and string annotations), or null. */
val AnnotatedString.y: List<AnnotatedString.Range<out Any>>? get() = annotations

val AnnotatedString.Range<*>.a: Any? get() = item
val AnnotatedString.Range<*>.b: Int get() = start
val AnnotatedString.Range<*>.c: Int get() = end
