package app.mapscreen

import app.services.ServicesListItem
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the given items to the owner's updateServices.
 */
class ListSuspendAction(private val owner: ServicesListViewModel, private val items: List<ServicesListItem>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.updateServices(items)
    }
}
