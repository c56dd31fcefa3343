/*
 * Holds the immutable screen state of a multi-step service creation form and implements UiState by
 * overriding screenState. Most input fields pair the entered text with a nullable error string,
 * where null means no error is shown. The price fields also keep a parsed number next to the raw
 * text. With its defaults, the state is an empty form on step 0 of 1, with no service id, no
 * selected category, no images, image upload enabled and a blank, unverified poster.
 */
package app.service.creation

import ai.ixrerio.common.api.models.common.image.ImageResponse
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import ai.ixrerio.common.enums.UserVerificationStatus
import app.common.ScreenState
import app.common.UiState
import app.locationpicker.Location

/**
 * minPrice defaults to 0, but maxPrice is nullable, so a missing upper bound is null rather than
 * zero. editMode and sellerEditMode are independent flags, and the code does not enforce any
 * relation between them.
 */
data class ServiceCreationState(
    override val screenState: ScreenState = ScreenState.Default,
    val variant: ServiceVariant = ServiceVariant.Category,
    val editMode: Boolean = false,
    val sellerEditMode: Boolean = false,
    val numberOfSteps: Int = 1,
    val currentStep: Int = 0,
    val positiveButtonText: String = "",
    val negativeButtonText: String = "",
    val negativeButtonVisible: Boolean = false,
    val serviceId: String? = null,
    val categories: List<CategoryResponse> = emptyList(),
    val selectedCategory: CategoryResponse? = null,
    val selectedCategoryError: String? = null,
    val titleValue: String = "",
    val titleError: String? = null,
    val descriptionValue: String = "",
    val descriptionError: String? = null,
    val minPrice: Int = 0,
    val minPriceValue: String = "",
    val minPriceError: String? = null,
    val maxPrice: Int? = null,
    val maxPriceValue: String = "",
    val maxPriceError: String? = null,
    val location: Location? = null,
    val areaValue: String = "",
    val areaError: String? = null,
    val images: List<ImageResponse> = emptyList(),
    val imagesError: String? = null,
    val imageUploadEnabled: Boolean = true,
    val poster: ServiceCreationUserData = ServiceCreationUserData(
        "",
        "",
        "",
        null,
        UserVerificationStatus.UNVERIFIED
    )
) : UiState
