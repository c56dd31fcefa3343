/*
 * Reports the map camera's centre as a GeoPoint to a callback, but only while the camera is at
 * rest.
 */
package app.location

import app.locationpicker.GeoPoint
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal class CameraCenterEmitter(
    private val cameraState: CameraPositionState,
    private val onChange: (GeoPoint) -> Unit,
) {
    internal suspend fun emit() {
        var target: LatLng? = (cameraState.cameraPosition.value as CameraPosition).target
        // Clearing the target while moving means positions passed through during a gesture or an
        // animation are never reported.
        if (cameraState.isMoving) {
            target = null
        }
        if (target != null) {
            onChange(GeoPoint(target.latitude, target.longitude))
        }
    }
}
