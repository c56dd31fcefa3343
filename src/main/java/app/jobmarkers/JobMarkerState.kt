package app.jobmarkers

// maps-compose's marker state under the name the callers use.

typealias JobMarkerState = com.google.maps.android.compose.MarkerState
