package app.compose.wrappers

import drawing.DrawScope
import geometry.Sizes
import painting.Painter

class ColorCircle(val color: Long) : Painter() {
    // Unspecified size: the circle adapts to whatever bounds it is drawn in.
    override val intrinsicSize: Long
        get() = 9205357640488583168L

    override fun draw(scope: DrawScope) {
        // The radius is half the shorter side, so 100×60 bounds give a radius of 30 and the circle
        // stays inside them.
        scope.drawCircle(
            color = color,
            radius = Sizes.minDimension(scope.size) / 2,
            center = scope.center,
        )
    }
}
