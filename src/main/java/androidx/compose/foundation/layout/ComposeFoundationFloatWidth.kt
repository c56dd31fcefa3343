package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Compose foundation-layout: width and padding given as plain dp numbers.
fun Modifier.width(width: Float): Modifier = width(Dp(width))
fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
