/*
 * Gives Java callers Compose layout pieces as static members: arrangements, measure policies for
 * rows, columns and boxes, and padding values. Sizes arrive as any Number and become Dp through
 * toFloat, so 8 and 8.5 both work. The row, column and empty-box calls pass the caller's composer
 * and changed flags straight on to LoweredLayouts.
 */
package containers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LoweredLayouts
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

// Compose foundation-layout under the names the callers use; sizes come as plain dp numbers.

object Arrangements {
    /**
     * spacedBy(12) puts a 12 dp gap between neighbouring children.
     */
    @JvmStatic fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space.toFloat()))
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}

object Rows {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.row(arrangement, alignment, composer, changed)
}

object Columns {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.column(arrangement, alignment, composer, changed)
}

object Boxes {
    /**
     * Takes no composer or changed flags, unlike the row and column policies.
     */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LoweredLayouts.box(alignment, propagateMinConstraints)
    @JvmStatic fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = LoweredLayouts.emptyBox(modifier, composer, changed)
}

typealias Padding = androidx.compose.foundation.layout.PaddingValues

/**
 * Arguments go start, top, end, bottom, so PaddingImpl(16, 8, 16, 0) pads 16 dp on both sides and
 * 8 dp on top.
 */
fun PaddingImpl(start: Number, top: Number, end: Number, bottom: Number) = androidx.compose.foundation.layout.PaddingValues(
    Dp(start.toFloat()), Dp(top.toFloat()), Dp(end.toFloat()), Dp(bottom.toFloat()))
