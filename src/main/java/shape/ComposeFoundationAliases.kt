package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

// Compose foundation shapes under the names the callers use; sizes come as plain dp numbers.
object Shapes {
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmStatic fun roundedCorner(radius: Number) = RoundedCornerShape(Dp(radius.toFloat()))
    @JvmStatic fun roundedCorners(topStart: Number, topEnd: Number, bottomEnd: Number, bottomStart: Number) = RoundedCornerShape(
        Dp(topStart.toFloat()), Dp(topEnd.toFloat()), Dp(bottomEnd.toFloat()), Dp(bottomStart.toFloat()))
}
