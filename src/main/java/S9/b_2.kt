package S9

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Shrunk static helpers: y clips a modifier to a shape (ClipKt). */
object b_2 {
    @JvmStatic fun y(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
