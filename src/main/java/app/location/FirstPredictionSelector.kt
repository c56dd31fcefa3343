/*
 * Runs an autocomplete search and uses only its first prediction. If there is one, its place
 * details are fetched in a new coroutine on the repository's scope; otherwise the callback gets
 * null right away.
 */
package app.location

import app.locationpicker.LocationQuery
import app.locationpicker.LocationQueryResult
import app.locationpicker.PlaceCallback
import coroutine.launch
import collections.CollectionUtils2

internal class FirstPredictionSelector(
    private val repository: PlaceSearchRepository,
    private val onResult: PlaceCallback,
    private val query: LocationQuery,
) {
    internal suspend fun select() {
        val list = repository.autocomplete(query)
        val prediction = CollectionUtils2.firstOrNull(list) as LocationQueryResult?
        if (prediction != null) {
            // select returns once the fetch is launched, and the callback fires later from that
            // coroutine.
            repository.scope.launch {
                PlaceFetcher(onResult, repository, prediction).fetch()
            }
        } else {
            onResult.invoke(null)
        }
    }
}
