package gesture

import androidx.compose.ui.platform.ViewConfiguration

// Compose UI's view configuration (androidx.compose.ui 1.7.6) under the names the callers use.
typealias TouchConfig = ViewConfiguration

fun ViewConfiguration.slop(): Float = touchSlop
