@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textstyle

// Compose UI text (androidx.compose.ui:ui-text 1.7.6) under the names the callers use.


/** TextAlign boxed from its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values().first { it.value == value }
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
