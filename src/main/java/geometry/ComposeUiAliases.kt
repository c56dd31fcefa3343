@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset

// Compose UI geometry (androidx.compose.ui:ui-geometry 1.7.6) under the names the callers use.
// Offsets, sizes and corner radii travel as their packed Long values, as in lowered code.

typealias Bounds = androidx.compose.ui.geometry.Rect
typealias RoundedBox = androidx.compose.ui.geometry.RoundRect
typealias Size = androidx.compose.ui.geometry.Size

object Offsets {
    @JvmStatic fun x(packed: Long): Float = Offset(packed).x
    @JvmStatic fun y(packed: Long): Float = Offset(packed).y
}

object Points {
    @JvmStatic fun x(packed: Long): Float = Offset(packed).x
    @JvmStatic fun y(packed: Long): Float = Offset(packed).y
}

object Radii {
    @JvmStatic fun x(packed: Long): Float = CornerRadius(packed).x
    @JvmStatic fun y(packed: Long): Float = CornerRadius(packed).y
    @JvmStatic fun x(radius: CornerRadius): Float = radius.x
    @JvmStatic fun y(radius: CornerRadius): Float = radius.y
}

object Sizes {
    @JvmStatic fun minDimension(packed: Long): Float = androidx.compose.ui.geometry.Size(packed).minDimension
    @JvmStatic fun minDimension(size: androidx.compose.ui.geometry.Size): Float = size.minDimension

    /** Size boxed from its packed value, for Java callers. */
    @JvmStatic fun box(packed: Long): Any = androidx.compose.ui.geometry.Size(packed)
}

val RoundedBox.topLeft: CornerRadius get() = topLeftCornerRadius
val RoundedBox.topRight: CornerRadius get() = topRightCornerRadius
val RoundedBox.bottomRight: CornerRadius get() = bottomRightCornerRadius
val RoundedBox.bottomLeft: CornerRadius get() = bottomLeftCornerRadius
