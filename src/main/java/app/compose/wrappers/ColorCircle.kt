/*
 * Paints a filled circle in the given packed color, centred in the draw area. The radius is half
 * the smaller side, so the circle stays round in non-square bounds.
 */
package app.compose.wrappers

import androidx.compose.ui.graphics.drawscope.DrawScope
import geometry.Sizes
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

class ColorCircle(val color: Long) : Painter() {
    // Unspecified size: the circle adapts to whatever bounds it is drawn in.
    override val intrinsicSize: Size
        get() = Size.Unspecified

    override fun DrawScope.onDraw() = draw(this)

    fun draw(scope: DrawScope) {
        scope.drawCircle(
            color = Color(color.toULong()),
            radius = Sizes.minDimension(scope.size) / 2,
            center = scope.center,
        )
    }
}
