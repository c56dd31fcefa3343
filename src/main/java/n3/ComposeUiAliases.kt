package n3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// Compose UI graphics (androidx.compose.ui:ui-graphics 1.7.6) under the shrunk names the callers use
// (read from their use). Colours travel as packed Long values; t is the boxed Color.

typealias t = androidx.compose.ui.graphics.Color

/** Color boxed from its packed value. */
fun t(value: Long): Color = Color(value.toULong())

/** Color.Companion constants the callers read, packed. */
val Color.Companion.c: Long get() = Unspecified.value.toLong()
val Color.Companion.d: Long get() = White.value.toLong()
val Color.Companion.g: Long get() = Transparent.value.toLong()

/** ColorKt.Color(argb) packed, and RectangleShape. */
object J_2 {
    @JvmField val a_3: Shape = RectangleShape
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
}
