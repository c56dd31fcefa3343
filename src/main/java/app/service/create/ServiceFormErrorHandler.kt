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
