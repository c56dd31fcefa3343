package app.locationpicker

import app.base.FlowLogger
import app.logging.Logger
import app.mapscreen.DispatchAction

/** The location picker flow's logger (its companion's). */
val LocationPickerFlow.logger: FlowLogger get() = LocationPickerFlow.LOG

/** The flow's Kermit logger, tagged with its class, which DispatchAction's back kind logs to. */
val LocationPickerFlow.Companion.logger: Logger get() = Logger.withTag("LocationPickerFlow")

/** What the location picker's header and buttons ask of its flow. */
enum class LocationPickerAction {
    Back
}

/**
 * Runs a header or button action: Back is DispatchAction's kind 16, which returns to the address search from the
 * map and consumes the press (true), and leaves it to the caller on the address search (false).
 */
fun LocationPickerFlow.dispatchAction(action: LocationPickerAction): Boolean = when (action) {
    LocationPickerAction.Back -> DispatchAction(this, 16)() as Boolean
}
