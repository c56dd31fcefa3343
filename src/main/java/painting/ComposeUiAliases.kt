package painting

// Compose UI graphics (androidx.compose.ui:ui-graphics 1.7.6) under the names the callers use.

typealias Painter = androidx.compose.ui.graphics.painter.Painter
