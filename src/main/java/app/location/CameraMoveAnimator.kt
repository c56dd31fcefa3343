/*
 * Moves the map camera to the picker's pin with a 400 ms animation and builds the camera update by
 * hand through the binder-based factory. The pin is first compared with the current camera target,
 * so no update is built or animated when the two already match.
 */
package app.location

import app.locationpicker.LocationPickerState
import app.util3.AppHelpers
import auth.credential.ActivityDispatcher
import auth.credential.ICameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import parcels.ParcelUtils
import com.google.maps.android.compose.CameraPositionState
import dynamic.ICameraUpdateStub
import preconditions.NullChecks
import android.os.RemoteException

internal class CameraMoveAnimator(
    private val animationTarget: LocationPickerState,
    private val cameraState: CameraPositionState,
) {
    internal suspend fun animate() {
        val pin = animationTarget.pinPosition
        val current = (cameraState.cameraPosition.value as CameraPosition).target
        // Both coordinates are compared exactly, so any difference, however small, starts an
        // animation.
        if (pin.latitude != current.latitude || pin.longitude != current.longitude) {
            val latLng = LatLng(pin.latitude, pin.longitude)
            val update = try {
                val factory: ICameraUpdateFactory = AppHelpers.instance
                NullChecks.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                val parcel = factory.obtainParcel()
                ParcelUtils.writeLatLng(parcel, latLng)
                val reply = factory.transact(parcel, 8)
                // The reply carries the update as a binder, which is wrapped before the reply is
                // released.
                val wrapper = ICameraUpdateStub.asInterface(reply.readStrongBinder())
                // The reply is recycled only after its binder has been read out, because a
                // recycled parcel must not be read again.
                reply.recycle()
                ActivityDispatcher(wrapper)
            } catch (e: RemoteException) {
                // Remote failures are rethrown unchecked, so callers see a runtime exception
                // rather than a RemoteException.
                throw RuntimeRemoteException(e)
            }
            cameraState.animate(update, 400)
        }
    }
}
