/*
 * Forwards single-letter scope members and lowered layout calls to Compose foundation-layout with
 * their arguments unchanged. The scope getters return the scope itself, the weight functions
 * extend the modifier they receive, and the spacer and measure-policy calls pass the composer and
 * changed flags straight to LoweredLayouts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LoweredLayouts
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

// The scope objects of Compose foundation-layout under their shrunk member names.
internal val RowScopeInstance.a: RowScopeInstance get() = this
/**
 * With fill true the child takes its whole share: weight 1f beside another 1f child gets half the
 * row's leftover width.
 */
internal fun RowScopeInstance.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
internal val ColumnScopeInstance.a: ColumnScopeInstance get() = this
/**
 * The weight is always 1f with fill at its default of true, so the child takes its full share of
 * the column's leftover height.
 */
internal fun ColumnScopeInstance.b(modifier: Modifier): Modifier = modifier.weight(1f)

// The lowered (composer-taking) layout calls of Compose foundation-layout that ModRule makes.
internal fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = LoweredLayouts.spacer(modifier, composer, changed)

/**
 * The changed flags reach LoweredLayouts.row as received, so skipping decisions stay with the
 * callee.
 */
internal fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    LoweredLayouts.row(arrangement, alignment, composer, changed)

internal fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    LoweredLayouts.column(arrangement, alignment, composer, changed)
