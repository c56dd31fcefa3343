@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundation

import androidx.compose.ui.layout.MeasurePolicy

// Compose foundation's measure policy of a layout without children, under the name the callers use.

object EmptyMeasurePolicy {
    @JvmStatic val instance: MeasurePolicy get() = androidx.compose.foundation.text.EmptyMeasurePolicy
}
