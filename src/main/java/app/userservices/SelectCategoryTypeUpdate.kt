/*
 * State update for a tab switch: it sets the selected tab and its filter list and empties items,
 * so no rows from the previous tab remain.
 */
package app.userservices

import app.home.state.CategoryType
import app.userservice.UserServiceListFilter
import app.userservice.UserServiceListState

class SelectCategoryTypeUpdate(
    private val categoryType: CategoryType,
    private val filters: ArrayList<UserServiceListFilter>,
    private val branch: Int
) : (UserServiceListState) -> UserServiceListState {
    override fun invoke(state: UserServiceListState): UserServiceListState {
        return state.copy(selectedTab = categoryType, filters = filters, items = emptyList())
    }
}
