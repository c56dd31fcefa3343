/*
 * When invoked, this function object calls collectServiceOrders on its owning chat room flow.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class ServiceStartJob(
    private val owner: ChatRoomFlow,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.collectServiceOrders()
    }
}
