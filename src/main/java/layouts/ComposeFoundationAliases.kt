package layouts

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.layout.LoweredLayouts
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

// Compose foundation-layout under the names the callers use; sizes come as plain dp numbers.

object Arrangement {
    @JvmStatic fun spacedBy(space: Number): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(Dp(space.toFloat()))
    @JvmStatic fun spacedByAligned(space: Number, alignment: Alignment.Horizontal): RealArrangement.Horizontal =
        RealArrangement.spacedBy(Dp(space.toFloat()), alignment)
    @JvmField val center: RealArrangement.HorizontalOrVertical = RealArrangement.Center
    @JvmField val top: RealArrangement.Vertical = RealArrangement.Top
}

object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.row(arrangement, alignment, composer, changed)
}

object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.column(arrangement, alignment, composer, changed)
}

object BoxKt {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LoweredLayouts.box(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = LoweredLayouts.emptyBox(modifier, composer, changed)
}

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LoweredLayouts.spacer(modifier, composer, 0)
}

object Spacer {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LoweredLayouts.spacer(modifier, composer, 0)
}
