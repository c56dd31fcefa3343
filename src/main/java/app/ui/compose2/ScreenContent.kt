package app.ui.compose2

import androidx.compose.runtime.Composable
import colors.ColorSpec
import bubbles.BubbleScope

/**
 * Bubble content that draws nothing.
 */
val ScreenContent: @Composable BubbleScope.(ColorSpec) -> Unit = { }
