package maps

// Maps Compose's camera state under the names the callers use.
typealias CameraPositionState = com.google.maps.android.compose.CameraPositionState
typealias CameraState = com.google.maps.android.compose.CameraPositionState
typealias FormState = com.google.maps.android.compose.MarkerState
