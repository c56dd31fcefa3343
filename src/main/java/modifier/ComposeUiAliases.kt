package modifier

// Compose UI (androidx.compose.ui 1.7.6) under the names the callers use.

typealias Modifier2 = androidx.compose.ui.Modifier
typealias ModifierNodeBase = androidx.compose.ui.Modifier.Node
