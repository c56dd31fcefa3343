package app.ui3

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** ColorScheme's fourth colour (onPrimaryContainer) under its shrunk field name, as AppIcons reads it. */
internal val ColorScheme.d: Color get() = onPrimaryContainer
