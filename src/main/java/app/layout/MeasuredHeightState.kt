package app.layout

// A Compose float state holding a measured height, under the name the callers use.

typealias MeasuredHeightState = androidx.compose.runtime.MutableFloatState
