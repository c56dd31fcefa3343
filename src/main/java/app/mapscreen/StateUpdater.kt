package app.mapscreen

import app.chat.state.ChatState
import app.chat.state.ChatTab
import app.common.CommonUtils
import app.common.ImageSize
import F0.FilterState
import app.home.state.HomeScreenState
import app.jobpost.state.CategoryItem
import app.jobpost.state.JobPostCreationStateV2
import app.jobs.state.JobListState
import app.services.ServicesListState
import app.userservice.UserServiceListState
import app.utils.collections.toStateList
import app.utils.lists.firstItem
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse

/**
 * Applies one fixed update to a state object: kind picks the state type and field, and value
 * carries the new data. Each branch casts input unchecked, so a kind paired with the wrong state
 * type throws ClassCastException.
 */
internal class StateUpdater(
    private val kind: Int,
    private val value: List<Any?>,
) : (Any?) -> Any? {
    /**
     * Any kind not listed, including negatives and anything above 28, reaches the else branch and
     * sets positiveButtonText.
     */
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> (input as ServicesListState).copy(categories = value)
            1 -> (input as ServicesListState).copy(services = value)
            2 -> (input as FilterState).copy(selectedLocations = value.toStateList())
            // Setting the category list also clears the single selectedCategory.
            3 -> (input as FilterState).copy(selectedCategory = null, selectedCategories = value.toStateList())
            4 -> {
                val state = input as FilterState
                // Two separate lists are built from value, so the top-level and nested
                // filteredLocations are not one shared instance.
                val filtered = value.toStateList()
                state.copy(
                    filteredLocations = filtered,
                    locationSelectionState =
                    state.locationSelectionState.copy(
                        filteredLocations = value.toStateList(),
                    ),
                )
            }
            5 -> (input as ChatState).copy(selectedTab = ChatTab.ChatRooms, chatRooms = value.toStateList())
            6 -> (input as FilterState).copy(dateFrom = value.firstItem() as String?)
            7 -> (input as FilterState).copy(dateFromError = value.firstItem() as String?)
            8 -> (input as FilterState).copy(dateTo = value.firstItem() as String?)
            9 -> (input as FilterState).copy(dateToError = value.firstItem() as String?)
            10 -> (input as JobListState).copy(jobs = value.toStateList())
            11 -> (input as HomeScreenState).copy(jobs = value)
            // value must be an ArrayList at runtime; any other List makes this cast throw.
            12 -> (input as HomeScreenState).copy(services = value as ArrayList<Any?>)
            13 -> (input as HomeScreenState).copy(selectedServiceCategory = value)
            14, 15, 16 -> (input as UserServiceListState).copy(selectedFilter = value)
            17 -> {
                val categories =
                    value.map { category ->
                        category as CategoryResponse
                        CategoryItem(
                            name = category.name,
                            id = category.id,
                            imageUrl = CommonUtils.buildImageUrl(category.image.imageUrl, ImageSize.MEDIUM),
                            imagePlaceholder = "https://via.placeholder.com/150?text=${category.name}",
                        )
                    }
                (input as JobPostCreationStateV2).copy(categories = categories.toStateList())
            }
            // Kinds 18 and 27 both set dateValue.
            18 -> (input as JobPostCreationStateV2).copy(dateValue = value.firstItem() as String?)
            19 -> (input as JobPostCreationStateV2).copy(selectedService = value.firstItem() as String?)
            // These four kinds all write the same addressError field.
            20, 21, 23, 28 -> (input as JobPostCreationStateV2).copy(addressError = value.firstItem() as String?)
            22 -> (input as JobPostCreationStateV2).copy(dateError = value.firstItem() as String?)
            24 -> (input as JobPostCreationStateV2).copy(locationError = value.firstItem() as String?)
            25 -> (input as JobPostCreationStateV2).copy(datePlaceholder = value.firstItem() as String?)
            26 -> (input as JobPostCreationStateV2).copy(categoryError = value.firstItem() as String?)
            27 -> (input as JobPostCreationStateV2).copy(dateValue = value.firstItem() as String?)
            else -> (input as JobPostCreationStateV2).copy(positiveButtonText = value.firstItem() as String?)
        }
}
