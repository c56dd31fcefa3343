package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** The components of a Compose Color given as its packed Long value. */
object ColorComponents {
    fun red(color: Long): Float = Color(color.toULong()).red

    fun green(color: Long): Float = Color(color.toULong()).green

    fun blue(color: Long): Float = Color(color.toULong()).blue

    fun alpha(color: Long): Float = Color(color.toULong()).alpha
}

/** A Compose Color in a color space, as its packed Long value. */
object ColorFactory {
    fun color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()
}
