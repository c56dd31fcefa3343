/*
 * Starts the service form from a request. It sets the edit flags, loads categories and user data,
 * resets the form, and then picks the first step.
 */
package app.service.create

import app.base.FlowViewModel
import app.service.creation.ServiceVariant
import app.service.request.FormRequest

class SubmitFormCoroutine(
    private val viewModel: FlowViewModel,
    private val request: FormRequest
) {
    suspend fun invoke() {

        viewModel.updateState {
            copy(editMode = request.isEditMode, sellerEditMode = request.type == FormRequestType.EDIT)
        }
        runSafely(viewModel, suspend { LoadCategoriesCoroutine(viewModel).invoke() })
        runSafely(viewModel, suspend { LoadUserDataCoroutine(viewModel).invoke() })
        viewModel.updateState(ResetFormState)
        // With no label, the flow opens at category choice. With a label, it loads that service
        // and opens the form only when canSubmit holds; otherwise the step is left unchanged.
        when (val id = request.label) {
            null -> viewModel.setStep(ServiceVariant.Category)
            else -> {
                if (request.canSubmit) {
                    runSafely(viewModel, suspend { LoadServiceCoroutine(viewModel, id).invoke() })
                    viewModel.setStep(ServiceVariant.Form)
                }
            }
        }
    }
}
