/*
 * Loads the place list for the current query text on the repository's scope and keeps the flow
 * open while results arrive.
 */
package app.locationpicker

import app.location.PlaceListLoader
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Loads the places for the current query text.
 */
class SelectLocationCoroutine(
    private val viewModel: LocationPickerFlow
) {

    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val repository = viewModel.target
        // The query text is read once, before the load starts.
        val query = LocationQuery(viewModel.state.value.searchQuery)
        repository.scope.launch {
            PlaceListLoader(
                repository = repository,
                onResult = PlaceCallback(scope, 3),
                query = query
            ).load()
        }
        scope.awaitClose { }
    }
}
