package app.locationpicker

import kotlinx.coroutines.flow.FlowCollector
import lists.toStateList

/**
 * Puts the result of one location search into the picker's state; the tag names the search:
 * 0 the first match of the query or the place at the pin, 1 the place of a chosen search result,
 * 2 the results listed for the query, 3 the addresses found at the pin (the first one is taken).
 */
class RangeRuleGroup(
    private val viewModel: LocationPickerFlow,
    private val tag: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (tag) {
            0, 1 -> viewModel.updateState { it.copy(bestLocation = value as Location2?, bestLocationError = null) }
            2 -> viewModel.updateState { it.copy(searchResults = (value as List<*>).filterIsInstance<LocationQueryResult>().toStateList()) }
            else -> viewModel.updateState { it.copy(bestLocation = (value as List<*>?)?.firstOrNull() as Location2?, bestLocationError = null) }
        }
    }
}
