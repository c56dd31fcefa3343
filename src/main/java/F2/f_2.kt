package F2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

// Compose foundation's RoundedCornerShape under its shrunk name.

object f_2 {
    /** RoundedCornerShape(percent) for every corner. */
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    /** RoundedCornerShape(size) for every corner, in dp. */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
