package app.location

import app.locationpicker.GeoPoint
import app.locationpicker.PlaceCallback
import collections.CollectionUtils2

internal class LocationResultForwarder(
    private val onResult: (Any?) -> Unit,
    private val repository: PlaceSearchRepository,
    private val location: GeoPoint,
) {
    /**
     * Only the first address found is forwarded, or null when there is none.
     */
    internal suspend fun forward() {
        val callback = onResult
        val result = repository.reverseGeocode(location)
        callback.invoke(CollectionUtils2.firstOrNull(result))
    }
}
