/*
 * Logs that the delay threshold was reached, then looks up the place at the pin position on the
 * repository's scope and keeps the flow open for the result.
 */
package app.locationpicker

import app.location.LocationLookupCollector
import app.location.PlaceSearchRepository
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Looks up the place at the current pin position.
 */
class ResolvePinCoroutine(
    private val viewModel: LocationPickerFlow
) {

    /**
     * Queries the repository for the place at the current pin position.
     */
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        LocationPickerFlow.LOG.debug { "resolvePinPosition - delay threshold reached" }
        val repository = viewModel.target
        // The pin position is read once here, so moving the pin afterward does not change this
        // lookup's coordinates.
        val coordinates = GeoPoint(
            viewModel.stateFlow.value.pinPosition.lat,
            viewModel.stateFlow.value.pinPosition.lng
        )
        val completion = PlaceCallback(scope, 4)
        PlaceSearchRepository.LOGGER.debug { "queryCoordinates: $coordinates" }
        repository.scope.launch {
            LocationLookupCollector(
                repository = repository,
                location = coordinates,
                onResult = completion
            ).collect()
        }
        // callbackFlow requires this wait: without it the block would end and fail the flow before
        // the launched lookup could report.
        scope.awaitClose { }
    }
}
