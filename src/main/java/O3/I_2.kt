package O3

/** Compose's TextStyle under its shrunk name. */
typealias I_2 = androidx.compose.ui.text.TextStyle
