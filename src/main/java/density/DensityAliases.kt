package density

/** Compose's screen density, which turns dp into pixels. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
