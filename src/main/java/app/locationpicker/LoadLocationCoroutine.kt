package app.locationpicker

import app.location.FirstPredictionSelector
import app.location.LocationResultForwarder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/** Producer of the location search flow. */
class LoadLocationCoroutine(
    private val viewModel: LocationPickerFlow
) {

    /**
     * Performs the search that matches the active [SearchMode].
     *
     * - [SearchMode.QUERY] searches with the current query text.
     * - [SearchMode.PIN] looks up the place at the current pin position.
     *
     * Results reach [scope] through a [PlaceCallback].
     */
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        // The mode is read once. Changing it later does not switch a search that is already
        // running.
        val searchMode = viewModel.stateFlow.value.searchMode
        val repository = viewModel.target
        when (searchMode) {
            SearchMode.QUERY -> {
                val query = LocationQuery(viewModel.state.value.searchQuery)
                // Runs in the repository's scope, not the producer's, so cancelling the flow does
                // not cancel the search itself.
                repository.scope.launch {
                    FirstPredictionSelector(
                        repository = repository,
                        onResult = PlaceCallback(scope, 0),
                        query = query
                    ).select()
                }
            }

            SearchMode.PIN -> {
                // Copies the pin position now, so later pin moves are not part of this lookup.
                val coordinates = GeoPoint(
                    viewModel.stateFlow.value.pinPosition.lat,
                    viewModel.stateFlow.value.pinPosition.lng
                )
                // Tag 1 here and tag 0 in the query branch set the two PlaceCallback instances
                // apart.
                val callback = PlaceCallback(scope, 1)
                repository.scope.launch {
                    LocationResultForwarder(
                        onResult = callback,
                        repository = repository,
                        location = coordinates
                    ).forward()
                }
            }
        }
        // callbackFlow throws IllegalStateException if its block returns without awaitClose. This
        // keeps the channel open until it is closed or cancelled.
        scope.awaitClose { }
    }
}
