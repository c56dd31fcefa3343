/*
 * Fetches the first page of services the user created. It maps each one to a PostedService with a
 * large image URL and formatted prices, then merges them into the items already in state.
 */
package app.userservices

import ai.ixrerio.common.enums.PageSize
import app.common.CommonUtils
import app.common.ImageSize
import app.format.formatPrice
import app.userservice.PostedService

class ServicesListLoader(private val viewModel: UserServiceListViewModel) {
    suspend fun execute() {
        val response = viewModel.userProvider.getCreatedServices(page = 1, size = PageSize.FIFTY)
        // A min price that formats to null is shown as "-". The max price has no such fallback.
        val itemsFromApi = response.result.map { asset ->
            PostedService(
                id = asset.id,
                title = asset.title,
                status = asset.status,
                imageUrl = CommonUtils.buildImageUrl(asset.firstImageUrl, ImageSize.LARGE),
                minPrice = asset.minPrice.formatPrice() ?: "-",
                maxPrice = asset.maxPrice.formatPrice()
            )
        }
        // Existing items come first, so distinctBy keeps the stored entry when an id appears in
        // both lists. For example, a stored item with id 7 wins, and the fresh id 7 from the API
        // is ignored.
        val currentItems = viewModel.snapshotItems()
        val merged = (currentItems + itemsFromApi)
            .distinctBy { it.id }

        viewModel.updateState {
            it.copy(
                items = merged
            )
        }
    }
}
