package app.maps

// maps-compose's camera state under the name the callers use.

typealias MapCameraState = com.google.maps.android.compose.CameraPositionState
