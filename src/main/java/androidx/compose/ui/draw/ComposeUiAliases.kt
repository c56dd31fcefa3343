package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

// Compose UI's draw modifiers (androidx.compose.ui 1.7.6) under the shrunk names the callers use.

/** PainterModifierKt. */
object a_2 {
    /** paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter); mask bit 1 leaves sizeToIntrinsics true. */
    @JvmStatic fun d(
        modifier: Modifier, painter: Painter, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, mask: Int,
    ): Modifier = modifier.paint(painter, true, alignment ?: Alignment.Center, contentScale ?: ContentScale.Inside, if ((mask and 16) != 0) DefaultAlpha else alpha, colorFilter)
}
