/*
 * A suspend action that passes the given service responses to the owner view model's
 * updateServices when invoked.
 */
package app.mapscreen

import ai.ixrerio.common.api.models.consumer.service.BasicServiceResponse
import kotlinx.coroutines.CoroutineScope

class ListSuspendAction(private val owner: ServicesListViewModel, private val items: List<BasicServiceResponse>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.updateServices(items)
    }
}
