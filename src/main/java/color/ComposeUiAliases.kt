package color

import androidx.compose.ui.graphics.Color

// Compose UI colours the callers read, as packed Long values.

object ColorSpec {
    /** The white of text drawn over images. */
    @JvmField val overlayText: Long = Color.White.value.toLong()
}
