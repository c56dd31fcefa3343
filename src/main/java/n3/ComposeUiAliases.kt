package n3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// Compose UI graphics (androidx.compose.ui:ui-graphics 1.7.6) under the shrunk names the callers use
// (read from their use). Colours travel as packed Long values.

/** Color.Companion constants, and Color boxed from its packed value. */
object t {
    @JvmField val c: Long = Color.Unspecified.value.toLong()
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Transparent.value.toLong()
    operator fun invoke(value: Long): Color = Color(value.toULong())
}

/** ColorKt.Color(argb) packed, and RectangleShape. */
object J_2 {
    @JvmField val a_3: Shape = RectangleShape
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
}
