/*
 * Suspend block that copies the current picked location into the latitude and longitude states. It
 * then pins that point on the map controller and moves the camera to it.
 */
package app.chat.compose

import app.core2.ComposeParcelHelpers
import app.locationpicker.Location2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import coroutine.TaskScope
import maps.CameraState
import maps.FormState
import runtime.ValueState
import runtime.setValue
import runtime.getValue

class CameraSyncLambda(
    @JvmField val currentLocation: ValueState,
    @JvmField val mapController: FormState,
    @JvmField val cameraPositionState: CameraState,
    @JvmField val latitudeDelegate: ValueState,
    @JvmField val longitudeDelegate: ValueState
) : suspend (TaskScope) -> Unit {

    // Falls back to fixed coordinates when the location has none.
    override suspend fun invoke(coroutineScope: TaskScope) {
        val value = currentLocation.getValue() as Location2?
        if (value != null) {
            val coordinates = value.coordinates
            // A location without coordinates takes the fallback on both axes.
            val latitude = if (coordinates != null) coordinates.latitude else -6.2088
            latitudeDelegate.setValue(latitude)
            val longitude = if (coordinates != null) coordinates.longitude else 106.8456
            longitudeDelegate.setValue(longitude)
            // The pin and the camera both read back the values just written to the delegates, so
            // they use the same point, with the camera at zoom 18.
            val latLng = LatLng(ComposeParcelHelpers.getLatitudeValue(latitudeDelegate), ComposeParcelHelpers.getLongitudeValue(longitudeDelegate))
            mapController.pinLocation(latLng)
            val position = CameraPosition.fromLatLngZoom(LatLng(ComposeParcelHelpers.getLatitudeValue(latitudeDelegate), ComposeParcelHelpers.getLongitudeValue(longitudeDelegate)), 18.0f)
            cameraPositionState.setPosition(position)
        }
    }
}
