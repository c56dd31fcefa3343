package app.locationpicker

import kotlinx.coroutines.flow.callbackFlow

class ResolveLocationCoroutine(
    private val viewModel: LocationPickerFlow
) {

    /**
     * Collects the search flow of [LoadLocationCoroutine] into a [RangeRuleGroup].
     */
    suspend operator fun invoke() {
        // Suspends the caller until the producer's channel closes, because the producer ends with
        // awaitClose.
        callbackFlow<Any?> { LoadLocationCoroutine(viewModel).invoke(this) }
            .collect(RangeRuleGroup(viewModel, 0))
    }
}
