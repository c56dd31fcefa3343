/*
 * Assigns a new position to a Compose map's camera state or to a marker's state, moving the camera
 * or the pin.
 */
package app.chat.compose

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

/**
 * Setting position moves the camera straight to it, without animation.
 */
internal fun CameraPositionState.setPosition(position: CameraPosition) {
    this.position = position
}

/** Moves the marker to the given place. */
internal fun com.google.maps.android.compose.MarkerState.pinLocation(position: com.google.android.gms.maps.model.LatLng) {
    this.position = position
}
