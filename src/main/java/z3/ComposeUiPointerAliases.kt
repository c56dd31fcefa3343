package z3

// Compose UI pointer input (androidx.compose.ui 1.7.6) under the shrunk names the callers use.

typealias D_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
