package support

import androidx.compose.ui.util.packFloats

/** Compose UI geometry: an offset packed as its Long value. */
object Checks {
    @JvmStatic fun offset(x: Float, y: Float): Long = packFloats(x, y)
}
