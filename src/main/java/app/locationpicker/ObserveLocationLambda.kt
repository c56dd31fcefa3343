package app.locationpicker

import kotlinx.coroutines.flow.callbackFlow

class ObserveLocationLambda(
    private val viewModel: LocationPickerFlow
) {

    /**
     * Collects the flow of [SelectLocationCoroutine] into a [RangeRuleGroup].
     */
    suspend operator fun invoke() {
        // Suspends until the producer's channel closes. Tag 2 sets this collector apart from the
        // other ones.
        callbackFlow<Any?> { SelectLocationCoroutine(viewModel).invoke(this) }
            .collect(RangeRuleGroup(viewModel, 2))
    }
}
