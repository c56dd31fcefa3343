package D8

/** Maps Compose's camera position state under its shrunk name. */
typealias i_2 = com.google.maps.android.compose.CameraPositionState
