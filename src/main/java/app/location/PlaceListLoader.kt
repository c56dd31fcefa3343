/*
 * Runs an autocomplete search for the query and passes all predictions, converted to a place list,
 * to the callback.
 */
package app.location

import app.locationpicker.LocationQuery
import app.locationpicker.PlaceCallback
import lists.ListUtils

internal class PlaceListLoader(
    private val repository: PlaceSearchRepository,
    private val onResult: PlaceCallback,
    private val query: LocationQuery,
) {
    internal suspend fun load() {
        val callback = onResult
        val list = repository.autocomplete(query)
        callback.invoke(ListUtils.toPlaceList(list))
    }
}
