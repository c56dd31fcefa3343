package D8

/** Maps Compose's marker state under its shrunk name. */
typealias o0_2 = com.google.maps.android.compose.MarkerState
