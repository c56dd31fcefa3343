package app.locationpicker

import app.analytics.trackAction
import app.base.FlowLogger

/** The location picker flow's logger (its companion's). */
val LocationPickerFlow.logger: FlowLogger get() = LocationPickerFlow.LOG

/** What the location picker's header and buttons ask of its flow. */
enum class LocationPickerAction {
    Back
}

/**
 * Runs a header or button action. Back on the map returns to the address search and is consumed (true); on the
 * address search it is left to the caller (false).
 */
fun LocationPickerFlow.dispatchAction(action: LocationPickerAction): Boolean = when (action) {
    LocationPickerAction.Back -> {
        LocationPickerFlow.LOG.debug { "onBackClicked" }
        trackAction(presenter, analytics, "BackClicked")
        if (state.value.variant == TaskContinuation.ADDRESS_SEARCH) {
            false
        } else {
            showAddressSearch()
            true
        }
    }
}
