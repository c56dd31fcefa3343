package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

// Compose foundation shapes under the names the callers use; sizes come as plain dp numbers.
object Shapes {
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmStatic fun rounded(radius: Number) = RoundedCornerShape(Dp(radius.toFloat()))
    @JvmStatic fun roundedPercent(percent: Int) = RoundedCornerShape(percent)
}

object CornerShapes {
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmStatic fun rounded(radius: Number) = RoundedCornerShape(Dp(radius.toFloat()))
}

object RoundedShapes {
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmStatic fun roundedAll(radius: Number) = RoundedCornerShape(Dp(radius.toFloat()))
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); mask bits 2 and 3 leave the bottom corners square. */
    @JvmStatic fun roundedCorners(topStart: Number, topEnd: Number, bottomEnd: Number, mask: Int) = RoundedCornerShape(
        Dp(topStart.toFloat()), Dp(topEnd.toFloat()), if (mask and 4 != 0) Dp(0f) else Dp(bottomEnd.toFloat()), Dp(0f))
}
