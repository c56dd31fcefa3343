@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z3

import androidx.compose.ui.text.style.TextAlign

// Compose UI text (androidx.compose.ui:ui-text 1.7.6) under the shrunk names the callers use.

/** TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun i_2(value: Int): TextAlign = TextAlign(value)
