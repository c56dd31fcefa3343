/*
 * Draws Material3's HorizontalDivider from a flattened argument list, with the thickness given as
 * a dp number and the colour as a packed Long.
 */
package Q2

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material3's HorizontalDivider under its shrunk name, with the lowered argument list (dp thickness, packed colour, defaults mask). */
object G1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Number, color: Long, composer: Composer, changed: Int, defaults: Int) {
        // Bit 1 (value 2) of defaults restores DividerDefaults.Thickness and bit 2 (value 4)
        // restores DividerDefaults.color. With defaults = 6, both passed values are ignored.
        val body: @Composable () -> Unit = {
            HorizontalDivider(
                modifier ?: Modifier,
                if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.toFloat().dp,
                if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
