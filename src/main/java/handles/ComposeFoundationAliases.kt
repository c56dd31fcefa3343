@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package handles

import androidx.compose.ui.unit.Dp

/** The size of a text selection handle. */
object HandleDimensions {
    val width: Dp = androidx.compose.foundation.text.selection.HandleWidth
    val height: Dp = androidx.compose.foundation.text.selection.HandleHeight
}
