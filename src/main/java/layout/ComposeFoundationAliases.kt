/*
 * Exposes Compose foundation layout pieces as plain static calls and type aliases: arrangements,
 * row and column scopes, measure policies, size, padding and inset modifiers, spacers and window
 * bounds. Sizes given as Number become dp through Dp(toFloat()), so 8 and 8.5 both work. Every
 * measure-policy call hands on to LoweredLayouts row, column or box, and several objects offer the
 * same call under different names. The file-wide suppression lets the code reach layout members
 * that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LoweredLayouts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope as RealRowScope
import androidx.compose.foundation.layout.RowScopeInstance as RealRowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.Dp

// Compose foundation-layout under the names the callers use; sizes come as plain dp numbers.

typealias BubbleScope = RealRowScope
/**
 * ButtonScope and BubbleScope are both Compose's RowScope, so their content can use weight and
 * vertical alignment within the row.
 */
typealias ButtonScope = RealRowScope
typealias ContainerScope = ColumnScope
typealias OverlayScope = BoxScope
typealias GridScope = LazyGridItemScope
typealias InnerPaddingValues = PaddingValues
/**
 * ThemeSpec is Compose runtime's SaveableStateHolder, not a layout type.
 */
typealias ThemeSpec = androidx.compose.runtime.saveable.SaveableStateHolder

object Arrangement {
    /**
     * spacedBy(12) gives 12.dp gaps between children, in a row or in a column.
     */
    @JvmStatic fun spacedBy(space: Number): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(Dp(space.toFloat()))
    /**
     * Puts space between children and places the whole group by the given alignment when the row
     * has width to spare.
     */
    @JvmStatic fun spacedBy(space: Dp, alignment: Alignment.Horizontal): RealArrangement.Horizontal = RealArrangement.spacedBy(space, alignment)
    /**
     * Start packs children toward the leading edge, which is the right edge under right-to-left
     * layout.
     */
    @JvmField val Default: RealArrangement.Horizontal = RealArrangement.Start
}

object Arrangements {
    /**
     * The same as Arrangement.spacedBy(Number): the number becomes dp.
     */
    @JvmStatic fun spacedBy(space: Number): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(Dp(space.toFloat()))
    @JvmField val top: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val start: RealArrangement.Horizontal = RealArrangement.Start
    /**
     * SpaceBetween puts the first and last child at the edges and spreads the rest evenly between
     * them; a single child sits at the start.
     */
    @JvmField val spaceBetween: RealArrangement.HorizontalOrVertical = RealArrangement.SpaceBetween
    /**
     * Center packs the children together in the middle of the available space.
     */
    @JvmField val center: RealArrangement.HorizontalOrVertical = RealArrangement.Center
}

/**
 * Every RowScope member is delegated to Compose's own row scope instance; the instance field gives
 * Java code a static handle to this object.
 */
object RowScopeImpl : RealRowScope by RealRowScopeInstance {
    @JvmField val instance: RowScopeImpl = this

    /** RowScope's Modifier.weight(weight, fill) as the lowered callers call it. */
    @JvmName("weightOf")
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
}
/**
 * Lets callers name the combined scope-and-weight object RowScopeInstance.
 */
typealias RowScopeInstance = RowScopeImpl

object ColumnScopeImpl {
    /**
     * Column content is given Compose's own ColumnScopeInstance.
     */
    @JvmField val instance: ColumnScope = ColumnScopeInstance
}

object RowPolicies {
    /**
     * All three row-policy objects (RowPolicies, RowScope and RowMeasurePolicy) build the same
     * policy from LoweredLayouts.row.
     */
    @JvmStatic fun rowMeasurePolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.row(arrangement, alignment, composer, changed)
}

object RowScope {
    @JvmStatic fun measurePolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.row(arrangement, alignment, composer, changed)
}

object RowMeasurePolicy {
    /**
     * The parameter types choose the overload: a Horizontal arrangement with a Vertical alignment
     * gives a row, and the reverse gives a column.
     */
    @JvmStatic fun create(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.row(arrangement, alignment, composer, changed)

    /** A column's policy (a vertical arrangement and a horizontal alignment), as the candidate card asks it here. */
    @JvmStatic fun create(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.column(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    /**
     * Builds the same column policy as ColumnKt.columnMeasurePolicy and the column overload of
     * RowMeasurePolicy.create.
     */
    @JvmStatic fun columnMeasurePolicy(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.column(arrangement, alignment, composer, changed)
}

/** SizeKt (foundation-layout's size modifiers) for Kotlin callers, which can't name the Java facade. */
object SizeKt {
    /**
     * A fraction of 1f fills the whole available width, and 0.5f fills half of it.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LoweredLayouts.column(arrangement, alignment, composer, changed)
}

object BoxPolicies {
    /**
     * When propagateMinConstraints is true, the box's minimum size is passed on to its children,
     * so none measures smaller than that minimum.
     */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LoweredLayouts.box(alignment, propagateMinConstraints)
}

/**
 * The top-level form of BoxPolicies.boxMeasurePolicy, for callers that do not go through an
 * object.
 */
fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    LoweredLayouts.box(alignment, propagateMinConstraints)

object BoxLayouts {
    // Takes the composer first and the modifier second, the reverse of LoweredLayouts.emptyBox's
    // order; the changed flags are always 0.
    @JvmStatic fun emptyBox(composer: Composer, modifier: Modifier) = LoweredLayouts.emptyBox(modifier, composer, 0)
}

/** Spacer(modifier), composer first. */
fun Spacer(composer: Composer, modifier: Modifier) = LoweredLayouts.spacer(modifier, composer, 0)

object SpacingDefaults {
    // SpacingDefaults, LayoutExtras and the top-level Spacer all make the same spacer call, with 0
    // as the changed flags.
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LoweredLayouts.spacer(modifier, composer, 0)
}

object LayoutExtras {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = LoweredLayouts.spacer(modifier, composer, 0)
    /**
     * Pads only for the navigation bars; the status bar inset is not applied.
     */
    @JvmStatic fun insetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

object InsetModifiers {
    /**
     * The same navigation-bar padding as LayoutExtras.insetsPadding.
     */
    @JvmStatic fun insetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

object LayoutModifiers {
    /**
     * Lets the content measure at its own height, centred vertically, even when the incoming
     * constraints ask for something taller.
     */
    @JvmStatic fun wrapLayout(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}

/** PaddingValues(start, top, end, bottom). */
fun EdgePadding(start: Number, top: Number, end: Number, bottom: Number): PaddingValues =
    PaddingValues(Dp(start.toFloat()), Dp(top.toFloat()), Dp(end.toFloat()), Dp(bottom.toFloat()))

object Coordinates {
    // The node's bounds in window coordinates, clipped to its ancestors' bounds, so any part
    // outside them is cut away.
    @JvmStatic fun boundsInWindow(coordinates: LayoutCoordinates) = coordinates.boundsInWindow()
}
