package app.location

import app.chat.session.MPList
import app.locationpicker.GeoPoint
import app.locationpicker.PlaceCallback
import collections.CollectionUtils2

internal class LocationResultForwarder(
    private val onResult: PlaceCallback,
    private val repository: PlaceSearchRepository,
    private val location: GeoPoint,
) {
    /**
     * The result must be an MPList, or the cast throws. Only its first item is forwarded, or null
     * when it is empty.
     */
    internal suspend fun forward() {
        val callback = onResult
        val result = repository.reverseGeocode(location) as MPList
        callback.invoke(CollectionUtils2.firstOrNull(result.items))
    }
}
