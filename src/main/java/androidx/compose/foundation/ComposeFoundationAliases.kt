package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// Compose foundation under the shrunk names the callers use.

/** BackgroundKt. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
    @JvmStatic fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    /** The same for the lowered callers whose modifier parameter is typed nullable (none: the empty modifier). */
    @JvmStatic @JvmName("bOf") fun b(modifier: Modifier?, color: Color, shape: Shape): Modifier = (modifier ?: Modifier).background(color, shape)
    /** background(color, shape) with the colour packed. */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    /** The same with the colour packed (Long) or as a Color, as the lowered callers mix them. */
    @JvmStatic fun b(modifier: Modifier, color: Any, shape: Shape): Modifier =
        modifier.background(color as? Color ?: Color((color as Long).toULong()), shape)
}

/** ClickableKt: clickable(enabled, onClick); mask bit 0 set means enabled takes its default (true). */
object c_2 {
    @JvmStatic fun c(modifier: Modifier, onClickLabel: String?, enabled: Boolean, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick() }
}

/** The scroll modifier factory: horizontal or vertical scroll of a ScrollState. */
class f_2(
    private val state: ScrollState,
    private val reverseScrolling: Boolean,
    private val flingBehavior: FlingBehavior?,
    private val isScrollable: Boolean,
    private val isVertical: Boolean,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        if (isVertical) modifier.verticalScroll(state, isScrollable, flingBehavior, reverseScrolling)
        else modifier.horizontalScroll(state, isScrollable, flingBehavior, reverseScrolling)
}
