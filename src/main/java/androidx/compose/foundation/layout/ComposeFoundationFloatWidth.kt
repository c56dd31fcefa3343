package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Compose foundation-layout: width given as a plain dp number.
fun Modifier.width(width: Float): Modifier = width(Dp(width))
