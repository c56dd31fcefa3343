/*
 * Fetches categories, the full service, its creator and the current user in sequence, then writes
 * all of them into the state with one update.
 */
package raldabex

import raldabex.ServiceDetailsViewModel as FlowViewModel

internal class ServiceDetailLoader(private val viewModel: FlowViewModel) {
    suspend operator fun invoke() {
        val rooms = viewModel.catalog.getCategories()
        val state = viewModel.initialState
        val service = viewModel.service.getFullService(state.serviceId)
        val creator = viewModel.source.getBasicUser(service.createdById)
        val user = viewModel.source.getUserData()
        // A throw in any earlier fetch skips this update, so the state keeps its previous values.
        viewModel.updateState { it.copy(isOwnService = user.userId == service.createdById, loadError = false, createChatError = false, serviceDetails = service, serviceCreator = creator, serviceServices = rooms, isLoading = false) }
    }
}
