package units

// Compose UI units (androidx.compose.ui:ui-unit 1.7.6) under the names the callers use.

typealias DensityProvider = androidx.compose.ui.unit.Density
