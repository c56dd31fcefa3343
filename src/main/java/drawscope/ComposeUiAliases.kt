@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// Compose UI draw scope (androidx.compose.ui:ui-graphics 1.7.6) under the names the callers use.
// Colours, sizes and offsets travel as packed Long values.


object DrawScopeKt {
    /** drawRect(color, topLeft = 0, size); the mask's other arguments keep their defaults. */
    @JvmStatic fun fillRect(scope: DrawScope, color: Long, size: Long, alpha: Float, style: DrawStyle?, defaults: Int) =
        scope.drawRect(color = Color(color.toULong()), size = Size(size), alpha = if (defaults and 0x8 != 0) 1.0f else alpha, style = style ?: Fill)

    /** drawCircle(color, radius, center). */
    @JvmStatic fun fillCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) =
        scope.drawCircle(color = Color(color.toULong()), radius = radius, center = Offset(center), style = style ?: Fill)
}
