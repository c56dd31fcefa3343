package window

import androidx.compose.ui.window.SecureFlagPolicy

// Compose UI window (androidx.compose.ui 1.7.6) under the names the callers use.

typealias DialogProperties = androidx.compose.ui.window.DialogProperties

/** DialogProperties with the secure flag policy given by its ordinal (0 Inherit, 1 SecureOn, 2 SecureOff). */
fun DialogProperties(
    dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, securePolicy: Int,
    usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean,
): androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties(
    dismissOnBackPress, dismissOnClickOutside, SecureFlagPolicy.values()[securePolicy], usePlatformDefaultWidth, decorFitsSystemWindows,
)
