package app.location

import app.locationpicker.GeoPoint
import app.locationpicker.Location2
import app.locationpicker.LocationPickerState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/**
 * The location screen. The map variant keeps the pin and the address found there ([pinLocation], null while it is
 * looked up or when none is found); the address search is the picker flow's state ([picker]). [selectedLocation] is
 * the place picked, handed to the caller once.
 */
data class LocationViewState(
    val variant: LocationVariant = LocationVariant.SEARCH,
    val searching: Boolean = false,
    val pinPosition: GeoPoint = GeoPoint(-6.2088, 106.8456),
    val pinLocation: Location2? = null,
    val selectedLocation: Location2? = null,
    val errorMessage: String? = null,
    /** The address search's state, the location picker flow's. */
    val picker: LocationPickerState,
) {
    /** Where the map opens: on the pin. */
    val initialCameraPosition: CameraPosition
        get() = CameraPosition.fromLatLngZoom(LatLng(pinPosition.latitude, pinPosition.longitude), 16f)

    /** Where the map is to be moved to: only the user moves it here. */
    val targetLocation: LatLng?
        get() = null

    /** The address found at the pin, under the name the map screen reads. */
    val selectedAddress: Location2?
        get() = pinLocation
}
