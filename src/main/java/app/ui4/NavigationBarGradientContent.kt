/*
 * Holds a composable content lambda that draws nothing.
 */
package app.ui4

import androidx.compose.runtime.Composable
import layout.GridScope
import layout.InnerPaddingValues

object NavigationBarGradientContent {
    val content: @Composable GridScope.(InnerPaddingValues) -> Unit = {}
}
