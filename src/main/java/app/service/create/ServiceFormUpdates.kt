package app.service.create

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.service.creation.ServiceCreationState

/** The most images a service may have. */
internal const val MAX_SERVICE_IMAGES = 5

/** Puts the loaded categories into the form, keeping a selected one only if it is still among them. */
class SetCategories(private val categories: List<CategoryResponse>) : (ServiceCreationState) -> ServiceCreationState {
    override fun invoke(state: ServiceCreationState): ServiceCreationState =
        state.copy(categories = categories, selectedCategory = state.selectedCategory?.takeIf { it in categories })
}

/** Replaces the form's images. */
class SetImages(private val images: List<ImageResponse>) : (ServiceCreationState) -> ServiceCreationState {
    override fun invoke(state: ServiceCreationState): ServiceCreationState = state.copy(images = images)
}

/** Clears what was typed into the form; keeps the categories, the poster and how the form was opened. */
object ResetFormState : (ServiceCreationState) -> ServiceCreationState {
    override fun invoke(state: ServiceCreationState): ServiceCreationState = ServiceCreationState(
        editMode = state.editMode,
        sellerEditMode = state.sellerEditMode,
        serviceId = state.serviceId,
        categories = state.categories,
        poster = state.poster
    )
}

/** The part of the state the header updater fills: the poster shown on the service form. */
object CreateServiceState

/** Re-checks the images after a change: uploading stays on below the limit, and the images error is cleared. */
fun ServiceCreationState.handleErrors(): ServiceCreationState =
    copy(imageUploadEnabled = images.size < MAX_SERVICE_IMAGES, imagesError = null)

/** The service creation flow's view model under the name the image picker's callback uses. */
typealias ServiceCreationViewModel = app.base.FlowViewModel
