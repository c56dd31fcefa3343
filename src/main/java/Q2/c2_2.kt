/*
 * Draws Material3's Text from a flattened argument list. Colours and text units arrive as packed
 * Long values and overflow as an Int, and a defaults bit mask picks which passed values are
 * replaced by Text's own defaults. A null text becomes an empty string, and a null modifier
 * becomes plain Modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Material3's Text under its shrunk name, with the lowered argument list (packed colours and units, defaults mask). */
object c2_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Bit n marks argument n, counting text as 0. For example, defaults = 0x6000 sets bits 13
        // and 14, which gives maxLines Int.MAX_VALUE and minLines 1 whatever values were passed.
        fun unset(bit: Int) = defaults and (1 shl bit) != 0
        // fontStyle, fontWeight, fontFamily, textDecoration and textAlign ignore the mask and go
        // through as passed. softWrap is true whenever bit 12 is set, and style falls back to
        // LocalTextStyle.current when bit 16 is set or style is null.
        val body: @Composable () -> Unit = {
            Text(
                text.orEmpty(),
                modifier ?: Modifier,
                if (unset(2)) Color.Unspecified else Color(color.toULong()),
                if (unset(3)) TextUnit.Unspecified else TextUnit(fontSize),
                fontStyle,
                fontWeight,
                fontFamily,
                if (unset(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
                textDecoration,
                textAlign,
                if (unset(10)) TextUnit.Unspecified else TextUnit(lineHeight),
                if (unset(11)) TextOverflow.Clip else TextOverflow(overflow),
                unset(12) || softWrap,
                if (unset(13)) Int.MAX_VALUE else maxLines,
                if (unset(14)) 1 else minLines,
                onTextLayout as ((TextLayoutResult) -> Unit)?,
                if (unset(16) || style == null) LocalTextStyle.current else style,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
