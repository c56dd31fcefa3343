package decor

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object Borders {
    /** Modifier.border(width dp, color, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Number, color: Color, shape: Shape): Modifier =
        modifier.border(Dp(width.toFloat()), color, shape)

    /** The same with the colour as its packed value. */
    @JvmStatic fun border(modifier: Modifier, width: Number, color: Long, shape: Shape): Modifier =
        border(modifier, width, Color(color.toULong()), shape)
}
