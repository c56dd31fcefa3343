/*
 * Reverse-geocodes one point through the repository and hands the whole result to the callback,
 * with no filtering.
 */
package app.location

import app.locationpicker.GeoPoint
import app.locationpicker.PlaceCallback

internal class LocationLookupCollector(
    private val onResult: PlaceCallback,
    private val repository: PlaceSearchRepository,
    private val location: GeoPoint,
) {
    internal suspend fun collect() {
        val callback = onResult
        val result = repository.reverseGeocode(location)
        callback.invoke(result)
    }
}
