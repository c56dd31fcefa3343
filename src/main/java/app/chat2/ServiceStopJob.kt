/*
 * When invoked, this function object calls collectJobs on its owning chat room flow.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class ServiceStopJob(
    private val owner: ChatRoomFlow,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.collectJobs()
    }
}
