@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package offsets

import androidx.compose.ui.geometry.Offset

// Compose UI geometry: Offset(x, y) as its packed Long value.

object OffsetPacking {
    @JvmStatic fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue
}
