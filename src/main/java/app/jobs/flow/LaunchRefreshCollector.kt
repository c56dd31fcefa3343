/*
 * Coroutine-scope callable that hands ServiceRefreshLambda to execute, together with the owner,
 * for a full reload.
 */
package app.jobs.flow

import app.common.execute
import kotlinx.coroutines.CoroutineScope

class LaunchRefreshCollector(
    private val owner: JobPostListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        execute(owner, block = ServiceRefreshLambda(owner))
    }
}
