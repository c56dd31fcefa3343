/*
 * Fetches the place for one chosen query result on the repository's scope and reports through a
 * callback tied to this producer.
 */
package app.locationpicker

import app.location.PlaceFetcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Fetches the place of the selected [queryResult].
 */
class QueryResultCoroutine(
    private val viewModel: LocationPickerFlow,
    private val queryResult: LocationQueryResult
) {

    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val repository = viewModel.target
        val callback = PlaceCallback(scope, 2)
        repository.scope.launch {
            PlaceFetcher(
                onResult = callback,
                repository = repository,
                prediction = queryResult
            ).fetch()
        }
        // callbackFlow fails if the block returns without awaitClose, and this wait also keeps the
        // channel open for the fetch's callback.
        scope.awaitClose { }
    }
}
