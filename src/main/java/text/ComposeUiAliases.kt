@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// Compose UI text (androidx.compose.ui:ui-text 1.7.6): TextStyle.Companion and TextStyle.copy as the
// lowered callers call them (colours and text units as packed Long values, with a $default mask).

object TextStyleSpec {
    @JvmField val base: TextStyle = TextStyle.Default

    /**
     * TextStyle.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight, ...):
     * mask bits 0, 1, 2 and 17 keep color, fontSize, fontWeight and lineHeight; the other arguments keep the style's values.
     */
    @JvmStatic fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, platformStyle: Any?, lineHeightStyle: Any?, defaults: Int,
    ): TextStyle = style.copy(
        color = if (defaults and 0x1 != 0) style.color else Color(color.toULong()),
        fontSize = if (defaults and 0x2 != 0) style.fontSize else TextUnit(fontSize),
        fontWeight = if (defaults and 0x4 != 0) style.fontWeight else fontWeight,
        lineHeight = if (defaults and 0x20000 != 0) style.lineHeight else TextUnit(lineHeight),
    )
}

object StringBuilderUtils {
    /** Appends the last field's value and the closing character of a data-class toString. */
    @JvmStatic fun appendLastField(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()
}
