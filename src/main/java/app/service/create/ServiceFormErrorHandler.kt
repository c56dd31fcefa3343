package app.service.create

import ai.ixrerio.common.exception.FushaiException
import app.base.FlowViewModel
import header.HeaderAction
import header.HeaderBuilder
import app.i18n.platform.platformTranslate
import app.service.creation.ServiceCreationState
import app.service.creation.ServiceVariant

class RemoveCategoryCoroutine(
    private val viewModel: FlowViewModel
) {
    suspend fun invoke() {
        // Starts a fresh form, keeping only the loaded categories and the poster
        viewModel.updateState {
            ServiceCreationState(
                categories = viewModel.state.value.categories,
                poster = viewModel.state.value.poster
            )
        }
    }
}

class ServiceFormErrorHandler(
    private val viewModel: FlowViewModel,
    private val setErrors: (List<String>) -> (Any?) -> Any?
) : (List<String>) -> Unit {
    /** The handler of one field's errors (ServiceFormErrors), as the form's actions build it by kind. */
    constructor(viewModel: FlowViewModel, kind: Int) : this(viewModel, ServiceFormErrors(viewModel, kind))

    override fun invoke(errors: List<String>) {
        // Turns the error list into one StateUpdater and applies it in a single update.
        viewModel.updateState { setErrors(errors)(this) as ServiceCreationState }
    }
}

class ServiceFormExceptionHandler(
    private val viewModel: FlowViewModel
) : (FushaiException) -> Unit {
    override fun invoke(nonValidationException: FushaiException) {
        // Only logs the error; form state is left untouched.
        viewModel.logger.error(nonValidationException) { " A Fushai exception has occurred" }
    }
}

class HeaderHandler(
    private val viewModel: FlowViewModel
) : (HeaderBuilder) -> Unit {
    override fun invoke(header: HeaderBuilder) {
        // The title is read from editMode once, when the header is built.
        header.title = if (viewModel.state.value.editMode) "common.label.edit_service".platformTranslate() else "common.label.create_a_service".platformTranslate()
        // Shows Back when the form can continue, and Close otherwise.
        header.action = if (viewModel.canContinue()) HeaderAction.Back else HeaderAction.Close
        header.handler = { when (viewModel.canContinue()) {
            true -> viewModel.onNegativeButtonClicked()
            else -> viewModel.onFlowExited()
        } }
    }
}

/**
 * Writes a field's errors into the form's state, by kind (the fields' order in the form's actions): 4 the category, 5
 * the title, 6 the description, 7 to 10 the place (address, area, latitude, longitude: the place field shows the area's
 * error before the others'), 11 the minimum price, 12 the maximum price, 13 the photos; 0, an error of no field, is
 * logged and leaves the form as it is.
 */
class ServiceFormErrors(private val viewModel: FlowViewModel, private val kind: Int) : (List<String>) -> (Any?) -> Any? {
    override fun invoke(errors: List<String>): (Any?) -> Any? = { value ->
        val state = value as ServiceCreationState
        val error = errors.firstOrNull()
        when (kind) {
            4 -> state.copy(selectedCategoryError = error)
            5 -> state.copy(titleError = error)
            6 -> state.copy(descriptionError = error)
            8 -> state.copy(areaError = error)
            7, 9, 10 -> state.copy(areaError = state.areaError ?: error)
            11 -> state.copy(minPriceError = error)
            12 -> state.copy(maxPriceError = error)
            13 -> state.copy(imagesError = error)
            else -> state.also { viewModel.logger.error(errors.joinToString()) }
        }
    }
}
