package composeview

// Compose UI (androidx.compose.ui 1.7.6) under the name the callers use.

typealias ComposeHostView = androidx.compose.ui.platform.ComposeView
