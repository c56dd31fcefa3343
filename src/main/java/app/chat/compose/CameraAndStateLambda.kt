/*
 * Handles two map callbacks selected by switching_field. For 0 it moves the given CameraState to a
 * point built from the two ValueState holders at zoom 18. For any other value it stores a picked
 * Location2.
 */
package app.chat.compose

import app.core2.ComposeParcelHelpers
import app.locationpicker.Location2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import maps.CameraState
import runtime.ValueState
import runtime.setValue

class CameraAndStateLambda(
    @JvmField val cameraReady: ValueState,
    @JvmField val latestPinnedLocation: ValueState,
    @JvmField val switching_field: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (switching_field) {
            0 -> {
                val cameraPositionState = obj as CameraState
                cameraPositionState.setPosition(CameraPosition.fromLatLngZoom(LatLng(ComposeParcelHelpers.getLatitudeValue(cameraReady), ComposeParcelHelpers.getLongitudeValue(latestPinnedLocation)), 18.0f))
                return Unit
            }
            else -> {
                val location2 = obj as Location2
                // cameraReady is cleared before the new location is stored, so one call updates
                // both states.
                cameraReady.setValue(false)
                latestPinnedLocation.setValue(location2)
                return Unit
            }
        }
    }
}
