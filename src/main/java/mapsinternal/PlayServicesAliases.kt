/*
 * Sends ParcelCodec.writeParcelable's parcel and value unchanged to
 * parcels.ParcelUtils.writeLatLng.
 */
package mapsinternal

import android.os.Parcel
import android.os.Parcelable

object ParcelCodec {
    @JvmStatic fun writeParcelable(parcel: Parcel, value: Parcelable?) = parcels.ParcelUtils.writeLatLng(parcel, value)
}
