package app.service.create

import ai.ixrerio.common.api.models.common.image.ImageResponse
import app.base.FlowViewModel
import app.chat.ApiClient
import app.chat.ServiceApi
import androidx.lifecycle.viewModelScope
import app.common.runIfEmpty
import app.i18n.platform.I18nHelper
import app.service.creation.ServiceVariant
import app.service.request.FormRequest
import app.validation.FieldErrorFiller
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
    // A missing field's message comes from the app's FieldErrorFiller (its cases for the category and the service form).
    val errors = HashMap<String, List<String>>()
    when (current.variant) {
        ServiceVariant.Category -> {
            current.selectedCategory.runIfEmpty(FieldErrorFiller(errors, 0))
            if (errors.isNotEmpty()) updateState { copy(selectedCategoryError = errors["categoryId"]?.first()) }
            else setStep(ServiceVariant.Form)
        }
        ServiceVariant.Form -> {
            val maxPrice = current.maxPrice
            if (current.titleValue.isBlank()) FieldErrorFiller(errors, 17)()
            if (current.descriptionValue.isBlank()) FieldErrorFiller(errors, 21)()
            current.minPriceValue.runIfEmpty(FieldErrorFiller(errors, 22))
            if (current.location?.coordinates == null || current.location.area.isNullOrEmpty()) FieldErrorFiller(errors, 23)()
            updateState {
                copy(
                    titleError = errors["title"]?.first(),
                    descriptionError = errors["description"]?.first(),
                    minPriceError = errors["minPrice"]?.first(),
                    maxPriceError = I18nHelper.translate("common.validation.service.max_price_should_be_greater_than_min_price")
                        .takeIf { maxPrice != null && maxPrice < minPrice },
                    areaError = errors["area"]?.first()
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
