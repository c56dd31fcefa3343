package app.service.create

import ai.ixrerio.common.api.models.common.image.ImageResponse
import app.base.FlowViewModel
import app.chat.ApiClient
import app.chat.ServiceApi
import androidx.lifecycle.viewModelScope
import app.i18n.platform.I18nHelper
import app.service.creation.ServiceVariant
import app.service.request.FormRequest
import kotlinx.coroutines.launch
import org.koin.core.component.get

// The clients the service creation flow calls, from Koin, its runSafely, and what its buttons and the image
// picker start.

/** The services API (create, update, activate, load a service). */
val FlowViewModel.service: ServiceApi get() = get()

/** Loads the categories and deletes images. */
val FlowViewModel.repository: ApiClient get() = get()

/** Uploads images. */
val FlowViewModel.catalog: ApiClient get() = get()

/** Runs a step of the flow with the app's loading and error handling. */
internal suspend fun FlowViewModel.runSafely(block: suspend () -> Unit) = app.common.runSafely(this, block)

@JvmName("runSafelyFor")
internal suspend fun runSafely(viewModel: FlowViewModel, block: suspend () -> Unit) = app.common.runSafely(viewModel, block)

/** Opens the form as the route asks (a new service, or the service to edit) and loads what it needs. */
fun FlowViewModel.start(request: FormRequest) {
    viewModelScope.launch { SubmitFormCoroutine(this@start, request).invoke() }
}

/** Adds a picked image to the service: it is uploaded, then shown in the form. */
fun FlowViewModel.addImage(imageBytes: ByteArray, fileName: String) {
    viewModelScope.launch { uploadImageCoroutine(fileName, imageBytes) }
}

/** Deletes an uploaded image and takes it off the service's images. */
fun FlowViewModel.removeImage(image: ImageResponse) {
    viewModelScope.launch { DeleteImageCoroutine(this@removeImage, image).invoke() }
}

/**
 * The positive button: checks the current step and moves on (category, then the form, then the summary, which
 * creates the service); in edit mode the form saves the changes. A missing field gets its error and the step stays.
 */
fun FlowViewModel.onPositiveButtonClicked() {
    val current = state.value
    // The app's message names the field's key, as app/validation/FieldErrorFiller.kt gives it.
    fun required(key: String) = I18nHelper.translate("common.validation.required", arrayOf(key), null)
    when (current.variant) {
        ServiceVariant.Category ->
            if (current.selectedCategory == null) updateState { copy(selectedCategoryError = required("categoryId")) }
            else setStep(ServiceVariant.Form)
        ServiceVariant.Form -> {
            val maxPrice = current.maxPrice
            updateState {
                copy(
                    titleError = required("title").takeIf { titleValue.isBlank() },
                    descriptionError = required("description").takeIf { descriptionValue.isBlank() },
                    minPriceError = required("minPrice").takeIf { minPriceValue.isEmpty() },
                    maxPriceError = I18nHelper.translate("common.validation.service.max_price_should_be_greater_than_min_price")
                        .takeIf { maxPrice != null && maxPrice < minPrice },
                    areaError = required("area").takeIf { location?.coordinates == null || location.area.isNullOrEmpty() }
                )
            }
            val checked = state.value
            val valid = listOf(checked.titleError, checked.descriptionError, checked.minPriceError, checked.maxPriceError,
                checked.areaError).all { it == null }
            when {
                !valid -> Unit
                checked.editMode -> viewModelScope.launch { patchServiceCoroutine() }
                else -> setStep(ServiceVariant.Summary)
            }
        }
        ServiceVariant.Summary -> viewModelScope.launch { createServiceCoroutine() }
    }
}
