@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v2

// Compose foundation gestures under their shrunk names.
typealias u0_2 = androidx.compose.foundation.gestures.Orientation
internal typealias K_2 = androidx.compose.foundation.gestures.DefaultFlingBehavior
