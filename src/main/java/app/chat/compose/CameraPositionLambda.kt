/*
 * Moves a map camera to the latitude and longitude held in a FinalizeJobDetailsData, converted to
 * Double, at zoom level 10.
 */
package app.chat.compose

import app.chat.data.FinalizeJobDetailsData
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import maps.CameraState

class CameraPositionLambda(@JvmField val value: FinalizeJobDetailsData, @JvmField val switching_field: Int) : Function1<Any?, Any?> {

    // Falls back to fixed coordinates when the data has none.
    override fun invoke(obj: Any?): Any? {
        val cameraPositionState = obj as CameraState
        // Both branches do the same work, so every switching_field value gives the same camera
        // position.
        when (switching_field) {
            0 -> {
                val latitude = value.latitude
                val longitude = value.longitude
                // Each null coordinate is replaced on its own. Data with only a latitude keeps
                // that latitude and takes the fallback longitude.
                cameraPositionState.setPosition(CameraPosition.fromLatLngZoom(LatLng(latitude?.toDouble() ?: -6.2088, longitude?.toDouble() ?: 106.8456), 10.0f))
                return Unit
            }
            else -> {
                val latitude = value.latitude
                val longitude = value.longitude
                cameraPositionState.setPosition(CameraPosition.fromLatLngZoom(LatLng(latitude?.toDouble() ?: -6.2088, longitude?.toDouble() ?: 106.8456), 10.0f))
                return Unit
            }
        }
    }
}
