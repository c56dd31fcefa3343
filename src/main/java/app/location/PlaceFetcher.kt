/*
 * Fetches the full details of one autocomplete prediction and passes them to the callback. The
 * Places fetch task is bridged into a suspend call. Its success listener turns the response into a
 * Location2 through PlaceDetailsCallback kind 0 and resumes the coroutine, and a failure listener
 * is attached to the same continuation.
 */
package app.location

import app.credentials.Executor2
import app.locationpicker.LocationQueryResult
import app.locationpicker.PlaceCallback
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import callbacks.ResultCallback
import listeners.FailureListener
import com.google.android.gms.tasks.Task
import tasks.TaskExecutors
import kotlin.coroutines.suspendCoroutine

internal class PlaceFetcher(
    private val onResult: PlaceCallback,
    private val repository: PlaceSearchRepository,
    private val prediction: LocationQueryResult,
) {
    internal suspend fun fetch() {
        val callback = onResult
        val logger = PlaceSearchRepository.LOGGER
        val place = suspendCoroutine<Any?> { continuation ->
            val request = FetchPlaceRequest.builder(prediction.id, repository.placeFields).build()
            val task = repository.placesClient.fetchPlace(request) as Task<FetchPlaceResponse>
            val executor: Executor2 = TaskExecutors.mainExecutor
            task.addOnSuccessListener(executor, ResultCallback(PlaceDetailsCallback(continuation, 0)))
            task.addOnFailureListener(executor, FailureListener(continuation, 11))
        }
        // Whatever value the continuation was resumed with is passed on unchanged.
        callback.invoke(place)
    }
}
