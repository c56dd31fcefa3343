@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.compositeOver

// Compose UI graphics (androidx.compose.ui:ui-graphics 1.7.6) under the names the callers use.
// Colours travel as the packed Long value of androidx.compose.ui.graphics.Color, as in lowered code.

typealias DrawContext = androidx.compose.ui.graphics.drawscope.DrawContext
typealias DrawCanvas = androidx.compose.ui.graphics.Canvas
typealias AndroidImage = androidx.compose.ui.graphics.ImageBitmap

private typealias RealColor = androidx.compose.ui.graphics.Color

internal fun packed(color: RealColor): Long = color.value.toLong()

/** Color(argb: Long) packed. */
internal fun argb(value: Long): Long = packed(androidx.compose.ui.graphics.Color(value))

/** Color.Companion constants, and Color boxed from its packed value. */
object Color {
    @JvmStatic val transparent: Long get() = packed(RealColor.Transparent)
    @JvmStatic val white: Long get() = packed(RealColor.White)
    operator fun invoke(value: Long): RealColor = RealColor(value.toULong())
}

object ColorValue {
    @JvmStatic val white: Long get() = packed(RealColor.White)
    @JvmStatic val black: Long get() = packed(RealColor.Black)
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = packed(RealColor(color.toULong()).copy(alpha = alpha))
    operator fun invoke(value: Long): RealColor = RealColor(value.toULong())
}

object ColorValues {
    @JvmStatic val white: Long get() = packed(RealColor.White)
    @JvmStatic val black: Long get() = packed(RealColor.Black)
    @JvmStatic val unspecified: Long get() = packed(RealColor.Unspecified)
    /** The plain white of the sheets. */
    @JvmStatic val sheetColor: Long get() = packed(RealColor.White)
    /** The light grey of the round placeholders. */
    @JvmStatic val circleColor: Long get() = packed(RealColor.LightGray)
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = packed(RealColor(color.toULong()).copy(alpha = alpha))
}

object GraphicsColors {
    @JvmStatic val transparent: Long get() = packed(RealColor.Transparent)
}

object ColorConstants {
    /** The black a vector path is filled with by default. */
    @JvmField val defaultFill: Long = packed(RealColor.Black)
}

object Colors {
    @JvmStatic fun fromArgb(argb: Long): Long = argb(argb)
}

object ColorKit {
    @JvmStatic val rectangleShape: Shape get() = RectangleShape
    @JvmStatic fun color(argb: Long): Long = argb(argb)
    @JvmStatic fun compositeOver(color: Long, background: Long): Long =
        packed(RealColor(color.toULong()).compositeOver(RealColor(background.toULong())))
}

object GraphicsKit {
    @JvmStatic val rectangleShape: Shape get() = RectangleShape
    @JvmStatic fun colorOf(argb: Long): Long = argb(argb)
}

object GraphicsFactory {
    @JvmStatic fun color(argb: Long): Long = argb(argb)
    @JvmStatic fun createImageBitmap(width: Int, height: Int, config: Int): ImageBitmap =
        androidx.compose.ui.graphics.ImageBitmap(width, height, ImageBitmapConfig(config))
    @JvmStatic fun canvasFor(image: ImageBitmap): Canvas = androidx.compose.ui.graphics.Canvas(image)
}

object ShapePresets {
    @JvmStatic val rectangle: Shape get() = RectangleShape
}

object Shapes {
    @JvmStatic val rectangle: Shape get() = RectangleShape
}

/** Brush.linearGradient(colors, stops, start, end, tileMode) with packed offsets and the tile mode's int. */
fun LinearGradient(colors: List<RealColor>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush =
    androidx.compose.ui.graphics.LinearGradient(colors, stops, Offset(start), Offset(end), TileMode(tileMode))

fun GradientBrush(colors: List<RealColor>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush =
    LinearGradient(colors, stops, start, end, tileMode)

/** A solid colour paint for vector paths (SolidColor), given its packed colour. */
open class SolidFill(@JvmField val color: Long) {
    fun toBrush(): Brush = androidx.compose.ui.graphics.SolidColor(RealColor(color.toULong()))
}

class SolidBrush(color: Long) : SolidFill(color)

/** Color.Companion values the callers read, as packed colours, with the default tint blend mode. */
object ColorSpec {
    @JvmField val defaultColor: Long = packed(RealColor.Black)
    @JvmField val DEFAULT: Long = packed(RealColor.Unspecified)
    /** BlendMode.SrcIn, the blend mode a vector's tint is drawn with by default. */
    @JvmField val defaultMode: Int = androidx.compose.ui.graphics.BlendMode.SrcIn.value
}
