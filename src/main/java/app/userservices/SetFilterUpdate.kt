/*
 * State update that sets the selected filter and empties items, so rows fetched for the new filter
 * aren't merged with the old ones.
 */
package app.userservices

import app.userservice.UserServiceListFilter
import app.userservice.UserServiceListState

class SetFilterUpdate(
    private val filter: UserServiceListFilter,
    private val branch: Int
) : (UserServiceListState) -> UserServiceListState {
    override fun invoke(state: UserServiceListState): UserServiceListState {
        return state.copy(selectedFilter = filter, items = emptyList())
    }
}
