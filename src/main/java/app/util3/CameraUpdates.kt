/*
 * Turns a camera position into a camera move through the Maps SDK's camera update factory binder,
 * whose proxy must be assigned to instance first.
 */
package app.util3

import android.os.RemoteException
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.RuntimeRemoteException
import common.Checks
import dynamic.ObjectWrapperStub
import maps.CameraMove
import parcel.ParcelWriter
import shared.CameraUpdateFactoryProxy

// AppHelpers' camera update factory: the Maps SDK's binder calls (README: files still out).
object AppHelpers {

    @JvmField
    var instance: CameraUpdateFactoryProxy? = null

    /**
     * A null position or unset instance fails the checks. A RemoteException from the binder call
     * comes out as a RuntimeRemoteException.
     */
    fun newCameraPosition(cameraPosition: CameraPosition?): CameraMove {
        Checks.notNull(cameraPosition, "cameraPosition must not be null")
        try {
            val c = Checks.notNull(instance, "CameraUpdateFactory is not initialized")
            val obtain = c.obtainData()
            ParcelWriter.writeParcelable(obtain, cameraPosition)
            val reply = c.transact(obtain, 7)
            val wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder())
            // The reply is recycled once its binder is read.
            reply.recycle()
            return CameraMove(wrapper)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
}
