/*
 * Named white and black, plus copies of a color with a new alpha.
 */
package palette

import androidx.compose.ui.graphics.Color

object ColorSpec {
    val white = Color.White
    val black = Color.Black

    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
