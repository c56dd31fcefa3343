@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LoweredLayouts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

// Compose foundation-layout under its shrunk names; sizes come as plain dp numbers.

internal typealias y_2 = ColumnScopeInstance
internal typealias q0_2 = RowScopeInstance

/** PaddingValues(start, top, end, bottom). */
fun h0_2(start: Number, top: Number, end: Number, bottom: Number): PaddingValues =
    PaddingValues(Dp(start.toFloat()), Dp(top.toFloat()), Dp(end.toFloat()), Dp(bottom.toFloat()))

/** Arrangement. */
object l_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun g(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space.toFloat()))
}

/** ColumnKt. */
object w_2 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.column(arrangement, alignment, composer, changed)
}

/** RowKt. */
object n0_2 {
    @JvmStatic fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.row(arrangement, alignment, composer, changed)
}

/** BoxKt. */
object q_2 {
    /** Box(modifier) with no content. */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = LoweredLayouts.emptyBox(modifier, composer, changed)
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = LoweredLayouts.box(alignment, propagateMinConstraints)
}

/** SpacerKt. */
object c_2 {
    @JvmStatic fun b(composer: Composer, modifier: Modifier) = LoweredLayouts.spacer(modifier, composer, 0)
}
