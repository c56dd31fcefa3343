package unit

import androidx.compose.ui.unit.Density

// Compose UI units (androidx.compose.ui:ui-unit 1.7.6) under the names the callers use.

/** A Density whose dp-to-pixel rounding Java callers can reach (roundToPx takes a Dp, a value class). */
class DensityProvider(private val base: Density) : Density by base {
    fun roundToPx(dp: Float): Int = with(base) { androidx.compose.ui.unit.Dp(dp).roundToPx() }
}
