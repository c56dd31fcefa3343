package app.services

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.common.ScreenState
import app.common.UiState

/**
 * isFiltered and currentlySelectedCategory are set separately, and nothing here keeps them
 * consistent.
 */
internal data class ServicesListState(
    override val screenState: ScreenState,
    val services: List<ServicesListItem>,
    val categories: List<CategoryResponse>,
    val isFiltered: Boolean,
    val currentlySelectedCategory: CategoryResponse?,
    val totalServices: Double
) : UiState {
    /** The category the list is filtered by, under the name the click handlers read. */
    val selectedCategory: CategoryResponse? get() = currentlySelectedCategory
}
