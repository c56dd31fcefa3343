/*
 * Loads the first page of service orders for the currently selected filter and passes the result
 * list to the view model's mapOrders.
 */
package app.userservices

import ai.ixrerio.common.enums.PageSize
import ai.ixrerio.common.enums.ServiceOrderStatus
import app.userservice.ServiceOrderFilter

class FilteredServicesLoader(private val viewModel: UserServiceListViewModel) {
    suspend fun execute() {
        val apiService = viewModel.userProvider
        // Requires a filter whose item is a ServiceOrderFilter to be selected before this runs,
        // because the cast is unchecked.
        val filter = viewModel.uiState.value.selectedFilter?.item as ServiceOrderFilter
        // Any filter not listed here maps to a null status, which is passed on to
        // getServiceOrders.
        val status = when (filter) {
            ServiceOrderFilter.ACTIVE -> ServiceOrderStatus.CREATED
            ServiceOrderFilter.IN_PROGRESS -> ServiceOrderStatus.IN_PROGRESS
            ServiceOrderFilter.COMPLETED -> ServiceOrderStatus.COMPLETED
            ServiceOrderFilter.CANCELED -> ServiceOrderStatus.CANCELLED
            else -> null
        }
        // Only page 1 is requested, with PageSize.FIFTY, so later pages are never loaded.
        val response = apiService.getServiceOrders(status = status, page = 1, size = PageSize.FIFTY)
        viewModel.mapOrders(response.result)
    }
}
