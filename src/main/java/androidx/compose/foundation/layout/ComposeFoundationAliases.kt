/*
 * Exposes foundation-layout's size, padding, offset, aspect-ratio and Box alignment modifiers as
 * static functions whose dimensions arrive as plain Number values. The private dp helper turns
 * each number into Dp through toFloat. Where a function takes a mask, each set bit replaces the
 * matching argument with a default: Dp.Unspecified for size bounds, zero dp for offset and
 * padding, and Center for wrapContentSize alignment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Compose foundation-layout under the shrunk names the callers use; sizes come as plain dp numbers.
private fun dp(v: Number) = Dp(v.toFloat())

/** SizeKt. */
object d_2 {
    // Bit 0 drops the minimum width and bit 1 drops the minimum height. For example, mask 2 with
    // (48, 20) gives a minimum width of 48.dp and no minimum height.
    @JvmStatic fun b(modifier: Modifier, minWidth: Number, minHeight: Number, mask: Int): Modifier = modifier.defaultMinSize(
        if (mask and 1 != 0) Dp.Unspecified else dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else dp(minHeight))
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: Modifier, height: Number): Modifier = modifier.height(dp(height))
    @JvmStatic fun m(modifier: Modifier, size: Number): Modifier = modifier.size(dp(size))
    // Bits 0, 1 and 2 map to minWidth, minHeight and maxWidth in that order. maxHeight is never
    // passed, so it keeps sizeIn's own default.
    @JvmStatic fun p(modifier: Modifier, minWidth: Number, minHeight: Number, maxWidth: Number, mask: Int): Modifier = modifier.sizeIn(
        if (mask and 1 != 0) Dp.Unspecified else dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else dp(minHeight),
        if (mask and 4 != 0) Dp.Unspecified else dp(maxWidth))
    @JvmStatic fun q(modifier: Modifier, width: Number): Modifier = modifier.width(dp(width))
    @JvmStatic fun r(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    // A null alignment also falls back to Center, whatever the mask holds.
    @JvmStatic fun t(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)
}

/** Aspect ratio, offset and padding. */
object a_2 {
    /**
     * When matchHeightConstraintsFirst is true, the height constraint is tried before the width.
     */
    @JvmStatic fun c(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
    /**
     * A set bit zeroes that axis instead of leaving it out. For example, mask 1 with (8, 4) gives
     * an offset of (0.dp, 4.dp).
     */
    @JvmStatic fun g(modifier: Modifier, x: Number, y: Number, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) dp(0) else dp(x), if (mask and 2 != 0) dp(0) else dp(y))
    @JvmStatic fun h(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun i(modifier: Modifier, all: Number): Modifier = modifier.padding(dp(all))
    @JvmStatic fun j(modifier: Modifier, horizontal: Number, vertical: Number): Modifier = modifier.padding(dp(horizontal), dp(vertical))
    @JvmStatic fun k(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) dp(0) else dp(horizontal), if (mask and 2 != 0) dp(0) else dp(vertical))
    @JvmStatic fun l(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(dp(start), dp(top), dp(end), dp(bottom))
    /**
     * The four mask bits follow the order start, top, end, bottom. For example, mask 10 (bits 1
     * and 3) with (16, 8, 16, 8) gives start 16.dp, top 0, end 16.dp and bottom 0.
     */
    @JvmStatic fun m(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) dp(0) else dp(start), if (mask and 2 != 0) dp(0) else dp(top),
            if (mask and 4 != 0) dp(0) else dp(end), if (mask and 8 != 0) dp(0) else dp(bottom))
}

/** BoxScopeInstance. */
object b_2 {
    /**
     * This single shared instance is the one static callers reach the Box alignment through.
     */
    @JvmField val a: BoxScopeA = BoxScopeA()
}

/** BoxScopeInstance, with align(modifier, alignment) as the lowered callers call it. */
class BoxScopeA : BoxScope by BoxScopeInstance {
    /**
     * Hands the call to the BoxScope align extension, taking the modifier as an ordinary argument.
     * The alignment only takes effect on a direct child of a Box.
     */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
}

/**
 * Both b and q set an exact height, so they give the same modifier.
 */
fun Modifier.b(height: Dp): Modifier = height(height)
fun Modifier.q(height: Dp): Modifier = height(height)
/**
 * Called with no argument, it fills the full available width.
 */
fun Modifier.t(fraction: Float = 1f): Modifier = fillMaxWidth(fraction)
