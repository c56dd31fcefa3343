/*
 * Builds one filter per tab label from the item's ordinal, the label and the item. It stores these
 * filters with the new selected tab, then selects the first one.
 */
package app.userservices

import app.home.state.CategoryType
import app.userservice.UserServiceListFilter

class OrderFilterLambda(private val viewModel: UserServiceListViewModel, private val callback: CategoryType) {
    fun execute() {
        val filters = viewModel.tabLabels.map { (item, label) -> UserServiceListFilter(item.ordinal, label, item) }
        viewModel.updateState { it.copy(filters = filters, selectedTab = callback) }
        // first() throws if tabLabels is empty.
        viewModel.onFilterClicked(filters.first())
    }
}
