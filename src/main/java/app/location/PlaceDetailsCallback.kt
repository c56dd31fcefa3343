/*
 * Resumes a suspended place lookup with a value derived from a result, chosen by kind. Kind 0
 * turns a Places fetch response into a Location2 tagged as coming from Google Places. Any other
 * kind takes a Location2 or null and resumes with only its address, or with null.
 */
package app.location

import app.locationpicker.GeoPoint
import app.locationpicker.GeocoderSource
import app.locationpicker.Location2
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import collections.CollectionUtils2

internal class PlaceDetailsCallback(
    private val continuation: Continuation<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val place = (value as FetchPlaceResponse).place
                val list = place.addressComponents?.asList()
                // Area, locality and country each come from the first component whose types
                // include that type, and are null when none does.
                val areaName = list?.firstOrNull { it.types.contains("administrative_area_level_3") }?.name
                val localityName = list?.firstOrNull { it.types.contains("locality") }?.name
                val countryName = list?.firstOrNull { it.types.contains("country") }?.name
                val source = GeocoderSource.GOOGLE_PLACES
                // The place id is required, so a place without an id throws here instead of
                // resuming.
                val id = place.id!!
                val displayName = place.displayName ?: ""
                val point = place.location?.let { GeoPoint(it.latitude, it.longitude) }
                val address = place.addressComponents?.asList()?.let {
                    // Component names are joined with ", ", so a locality followed by a country
                    // gives "Town, Country".
                    CollectionUtils2.joinToString(it, ", ", null, null, AddressComponentNameMapper, 30)
                }
                val location = Location2(source, id, displayName, point, address, areaName, localityName, countryName)
                continuation.resume(location)
            }
            else -> {
                val location = value as Location2?
                continuation.resume(location?.address)
            }
        }
    }
}
