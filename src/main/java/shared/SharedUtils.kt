package shared

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.google.common.base.Preconditions

// Guava's position check (guava 33) and Compose UI's clip (androidx.compose.ui 1.7.6) under the names the callers use.
object SharedUtils {
    @JvmStatic fun checkPosition(index: Int, size: Int): Int = Preconditions.checkPositionIndex(index, size)

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
