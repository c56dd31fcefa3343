/*
 * Draws Material3's indeterminate CircularProgressIndicator from a flattened argument list.
 * Colours arrive as packed Long values and the stroke cap as an Int, and each set bit of the
 * defaults mask swaps the passed value for its ProgressIndicatorDefaults value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** Material3's indeterminate CircularProgressIndicator under its shrunk name, with the lowered argument list (packed colours, defaults mask). */
object C1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        // Bit n stands for argument n. For example, defaults = 6 sets bits 1 and 2, so the
        // indicator takes the default colour and stroke width but uses trackColor and strokeCap as
        // passed.
        fun unset(bit: Int) = defaults and (1 shl bit) != 0
        // The lambda runs with the caller's composer and 0 as its flags, so changed is not passed
        // on.
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier ?: Modifier,
                if (unset(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                if (unset(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                if (unset(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (unset(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
