/*
 * Exposes Compose layout arrangements and measure policies through objects with JVM-static
 * members, for callers that reach them from the JVM side. Sizes arrive as any Number and become
 * Dp. The row and column measure policies take the composer and changed flags and go to
 * LoweredLayouts; the box policy needs neither.
 */
package arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LoweredLayouts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

// Compose foundation-layout under the names the callers use; sizes come as plain dp numbers.

object Spacing {
    /**
     * Converts through Float, so spacedBy(8) puts 8 dp gaps between children.
     */
    @JvmStatic fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space.toFloat()))
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

object RowLayout {
    @JvmStatic fun measureRule(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.row(arrangement, alignment, composer, changed)
}

object ColumnLayout {
    @JvmStatic fun measureRule(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.column(arrangement, alignment, composer, changed)
}

object BoxLayout {
    @JvmStatic fun measureRule(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LoweredLayouts.box(alignment, propagateMinConstraints)
}

object RowScopeObject {
    /**
     * The shared RowScope from layout.RowScopeImpl, for callers that need a row receiver.
     */
    @JvmField val instance: RowScope = layout.RowScopeImpl.instance
}
