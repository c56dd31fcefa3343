package app.mapscreen

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.services.ServicesListItem
import app.services.ServicesListState

/** The services list's state with new content: mode 0 its service cards, mode 1 its categories. */
internal class UpdateBookmarkStateLambda(private val mode: Int, private val list: List<*>) : (ServicesListState) -> ServicesListState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ServicesListState): ServicesListState = when (mode) {
        0 -> state.copy(services = list as List<ServicesListItem>)
        else -> state.copy(categories = list as List<CategoryResponse>)
    }
}
