/*
 * Loads a saved service by id and fills the create-service form from it. Its id and images go
 * straight into state, and the other fields go through the view model's change handlers.
 */
package app.service.create

import app.base.FlowViewModel
import app.locationpicker.GeoPoint
import app.locationpicker.GeocoderSource
import app.locationpicker.Location

class LoadServiceCoroutine(
    private val viewModel: FlowViewModel,
    private val serviceId: String
) {
    suspend fun invoke() {
        val service = viewModel.service.getFullService(serviceId)
        viewModel.logger.error { "Service: $service" }
        viewModel.updateState { copy(serviceId = service.id, images = service.imageList).handleErrors() }
        // Matches against the categories already held in state, so they must be loaded first; with
        // no match, no category is selected.
        val category = viewModel.state.value.categories.find { it.id == service.categoryId }
        if (category != null) {
            viewModel.onCategorySelected(category)
        }
        viewModel.onTitleChanged(service.title)
        viewModel.onDescriptionChanged(service.description)
        // Amounts are truncated before they become text, so 12.99 becomes "12"; a missing maximum
        // price leaves that field as it is.
        viewModel.setMinPrice(service.minPrice.amount.toInt().toString())
        service.maxPrice?.let { viewModel.setMaxPrice(it.amount.toInt().toString()) }
        val location = Location(
            source = GeocoderSource.GOOGLE_PLACES,
            sourceId = "",
            description = service.address,
            coordinates = GeoPoint(service.latitude?.toDouble() ?: 0.0, service.longitude?.toDouble() ?: 0.0),
            area = service.area,
            city = service.address,
            address = service.address,
            country = null
        )
        viewModel.onLocationSelected(location)
    }
}
