/*
 * Replaces the filters with one per status label, built from each item's ordinal, label and item.
 * It sets the selected tab, then selects the first filter through onFilterClicked.
 */
package app.userservices

import app.home.state.CategoryType
import app.userservice.UserServiceListFilter

class StatusFilterLambda(private val viewModel: UserServiceListViewModel, private val callback: CategoryType) {
    fun execute() {
        val filters = viewModel.statusLabels.map { (item, label) -> UserServiceListFilter(item.ordinal, label, item) }
        viewModel.updateState {
            it.copy(
                filters = filters,
                selectedTab = callback
            )
        }
        // Called after the state update, on the first of the new filters. first() throws if
        // statusLabels is empty.
        viewModel.onFilterClicked(filters.first())
    }
}
