package app.locationpicker

import ai.ixrerio.common.exception.FushaiException
import app.i18n.platform.I18nHelper
import header.HeaderAction
import header.HeaderBuilder

/**
 * Callbacks of the location picker, chosen by [kind]:
 * 0 sets up the header, 1 logs an exception, any other value handles validation errors.
 */
class LocationPickerLambda(
    private val viewModel: LocationPickerFlow,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The kind decides how p1 is cast. A p1 of the wrong type for the kind, or a null p1,
        // fails the cast and throws.
        when (kind) {
            0 -> {
                // Header setup: title, back navigation and its action.
                (p1 as HeaderBuilder).apply {
                    this.title = I18nHelper.translate("common.label.location_picker")
                    this.action = HeaderAction.Back
                    // Back is dispatched only when the header's back action fires, not during
                    // setup.
                    this.handler = { viewModel.dispatchAction(LocationPickerAction.Back) }
                }
            }

            1 -> {
                // Logs an exception that is not a validation error.
                val nonValidationException = p1 as FushaiException
                viewModel.logger.error(nonValidationException) { " A Zentrix exception has occurred" }
            }

            else -> {
                // Puts the validation errors into the state.
                val errors = p1 as List<*>
                // Replaces any earlier errors instead of adding to them, so an empty list clears
                // them.
                viewModel.updateState { it.copy(bestLocationError = errors.firstOrNull()?.toString()) }
            }
        }
    }
}
