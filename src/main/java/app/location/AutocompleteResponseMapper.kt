/*
 * Completes a suspended autocomplete call: it takes a Places predictions response, keeps each
 * prediction's place id and full text as a LocationQueryResult, and resumes the waiting coroutine
 * with that list.
 */
package app.location

import app.locationpicker.LocationQueryResult
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import collections.CollectionUtils

internal class AutocompleteResponseMapper(
    private val continuation: Continuation<List<LocationQueryResult>>,
) : (FindAutocompletePredictionsResponse) -> Unit {
    override fun invoke(response: FindAutocompletePredictionsResponse) {
        val iterable: Iterable<AutocompletePrediction> = response.getAutocompletePredictions()
        val capacity = CollectionUtils.sizeOrDefault(iterable, 10)
        val list = ArrayList<LocationQueryResult>(capacity)
        for (prediction in iterable) {
            val placeId = prediction.placeId
            // Passing null as the style gives the full text with no match highlighting, so only
            // the plain string is kept.
            val fullText = prediction.getFullText(null).toString()
            list.add(LocationQueryResult(placeId, fullText))
        }
        continuation.resume(list)
    }
}
