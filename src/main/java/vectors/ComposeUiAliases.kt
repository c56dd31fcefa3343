package vectors

// Compose UI vector graphics (androidx.compose.ui:ui 1.7.6) under the names the callers use.

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
