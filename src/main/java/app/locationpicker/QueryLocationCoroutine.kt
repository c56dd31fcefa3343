/*
 * Turns the place fetch for one chosen query result into a flow and passes each emitted value to a
 * RangeRuleGroup.
 */
package app.locationpicker

import kotlinx.coroutines.flow.callbackFlow

class QueryLocationCoroutine(
    private val viewModel: LocationPickerFlow,
    private val queryResult: LocationQueryResult
) {

    /**
     * Collects the flow of [QueryResultCoroutine] into a [RangeRuleGroup].
     */
    suspend operator fun invoke() {
        callbackFlow<Any?> { QueryResultCoroutine(viewModel, queryResult).invoke(this) }
            .collect(RangeRuleGroup(viewModel, 1))
    }
}
