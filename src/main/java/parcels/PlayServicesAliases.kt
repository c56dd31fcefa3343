package parcels

import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

// Play services' parcel helpers for binder calls, under the names the callers use.
object ParcelUtils {
    /** A nullable parcelable: a presence flag, then its fields. */
    @JvmStatic fun writeLatLng(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}

object ParcelWriter {
    @JvmStatic fun writeBinder(parcel: Parcel, value: IInterface?) {
        parcel.writeStrongBinder(value?.asBinder())
    }
}

typealias ParcelableData = Parcelable
