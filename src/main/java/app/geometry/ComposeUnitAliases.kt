package app.geometry

// Compose's packed integer sizes and offsets (androidx.compose.ui.unit 1.7.6) under the names the callers use.

typealias PackedSize = androidx.compose.ui.unit.IntSize
typealias PackedOffset = androidx.compose.ui.unit.IntOffset
