/*
 * Immutable snapshot of the home screen, exposed as UiState. It holds promo images, categories,
 * the category types with the chosen one, and job and service lists, each with an optional
 * selected category where null means none.
 */
package app.home.state

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.common.ScreenState
import app.common.UiState
import app.services.ServicesListItem
import joblist.JobPostListItemState

data class HomeScreenState(
    override val screenState: ScreenState,
    val promoImages : List<PromoImage>,
    val categories : List<CategoryResponse>,
    val categoryTypes : List<CategoryType>,
    val selectedCategoryType : CategoryType,
    val jobs : List<JobPostListItemState>,
    val selectedJobCategory : CategoryResponse?,
    val services : List<ServicesListItem>,
    val selectedServiceCategory : CategoryResponse?,
) : UiState
