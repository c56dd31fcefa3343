package app.locationpicker

import kotlinx.coroutines.flow.callbackFlow

/**
 * Runs the pin position lookup.
 */
class ResolvePinLambda(
    private val viewModel: LocationPickerFlow
) {

    /**
     * Collects the flow of [ResolvePinCoroutine] into a [RangeRuleGroup].
     */
    suspend operator fun invoke() {
        // Suspends until the producer's channel closes. Tag 3 sets this collector apart from the
        // other ones.
        callbackFlow<Any?> { ResolvePinCoroutine(viewModel).invoke(this) }
            .collect(RangeRuleGroup(viewModel, 3))
    }
}
