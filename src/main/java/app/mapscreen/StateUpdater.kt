/*
 * Applies one fixed update to a state object. The kind chosen at construction picks which state
 * type the input is cast to, and which field is replaced in its copy, using either the whole value
 * list or its first item. Kinds 0–1 target ServicesListState, 3 and 6–9 target FilterState, and
 * the rest target JobPostCreationStateV2. An input of the wrong type for the kind throws
 * ClassCastException.
 */
package app.mapscreen

import app.chat.state.ChatState
import app.common.CommonUtils
import app.common.ImageSize
import F0.FilterState
import app.home.state.HomeScreenState
import app.jobpost.state.CategoryItem
import app.jobpost.state.JobPostCreationStateV2
import app.services.ServicesListItem
import app.services.ServicesListState
import F0.Location2
import app.userservice.UserServiceListState
import app.utils.collections.toStateList
import app.utils.lists.firstItem
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse

/**
 * Kind and value are captured up front, so the same updater can be built once and applied later to
 * whatever state it is handed.
 */
internal class StateUpdater(
    private val kind: Int,
    private val value: List<Any?>,
) : (Any?) -> Any? {
    /**
     * Any kind not listed, including negatives and anything above 28, reaches the else branch and
     * sets the photos' error.
     */
    override fun invoke(input: Any?): Any? =
        when (kind) {
            // The list cast is unchecked because of generic erasure, so a wrong element type
            // surfaces only when the list is read.
            0 -> (input as ServicesListState).copy(categories = value as List<CategoryResponse>)
            1 -> (input as ServicesListState).copy(services = value as List<ServicesListItem>)
            // Sets the location dialog's selected towns.
            3 -> (input as FilterState).copy(locationSelectionState = input.locationSelectionState.copy(selectedLocations = (value as List<Location2>).toStateList()))
            // firstItem supplies the message, and a null item leaves this error field null.
            6 -> (input as FilterState).copy(dateFromError = value.firstItem() as String?)
            7 -> (input as FilterState).copy(dateToError = value.firstItem() as String?)
            8 -> (input as FilterState).copy(salaryMaximumError = value.firstItem() as String?)
            9 -> (input as FilterState).copy(salaryMinimumError = value.firstItem() as String?)
            17 -> {
                val categories =
                    value.map { category ->
                        category as CategoryResponse
                        // Each response becomes a CategoryItem whose image is resolved at MEDIUM
                        // size. The category name goes into the placeholder's text query, so
                        // "Cleaning" ends in text=Cleaning.
                        CategoryItem(
                            name = category.name,
                            id = category.id,
                            imageUrl = CommonUtils.buildImageUrl(category.image.imageUrl, ImageSize.MEDIUM),
                            imagePlaceholder = "https://via.placeholder.com/150?text=${category.name}",
                        )
                    }
                (input as JobPostCreationStateV2).copy(availableServices = categories.toStateList())
            }
            // Kinds 18 and 27 both set the duration's error.
            18 -> (input as JobPostCreationStateV2).copy(durationError = value.firstItem() as String?)
            19 -> (input as JobPostCreationStateV2).copy(serviceError = value.firstItem() as String?)
            // Four kinds share the address error, so any of them overwrites the same field.
            20, 21, 23, 28 -> (input as JobPostCreationStateV2).copy(addressError = value.firstItem() as String?)
            22 -> (input as JobPostCreationStateV2).copy(dateError = value.firstItem() as String?)
            24 -> (input as JobPostCreationStateV2).copy(startTimeError = value.firstItem() as String?)
            25 -> (input as JobPostCreationStateV2).copy(descriptionError = value.firstItem() as String?)
            26 -> (input as JobPostCreationStateV2).copy(budgetAmountError = value.firstItem() as String?)
            27 -> (input as JobPostCreationStateV2).copy(durationError = value.firstItem() as String?)
            else -> (input as JobPostCreationStateV2).copy(imageError = value.firstItem() as String?)
        }
}
