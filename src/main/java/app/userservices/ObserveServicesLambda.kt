/*
 * Stores the chosen filter as selected in the UI state, then calls the view model's loadFiltered
 * to refresh the list.
 */
package app.userservices

import app.userservice.UserServiceListFilter

class ObserveServicesLambda(private val viewModel: UserServiceListViewModel, private val filter: UserServiceListFilter) {
    suspend fun execute() {
        viewModel.updateState { it.copy(selectedFilter = filter) }
        viewModel.loadFiltered()
    }
}
