/*
 * List screen state: MPList posts and categories, UiState's screenState, a filter flag and an
 * optional selected category.
 */
package joblist

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import state.ScreenState
import state.UiState
import app.chat.session.MPList

data class JobPostListState(
    val jobPosts: MPList<JobPostListItemState>,
    val categories: MPList<CategoryResponse>,
    override val screenState: ScreenState,
    val isFiltered: Boolean,
    val currentlySelectedCategory: CategoryResponse?,
) : UiState
