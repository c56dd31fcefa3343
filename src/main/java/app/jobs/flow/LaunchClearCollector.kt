/*
 * Coroutine-scope callable that hands ClearListLambda for the owner to execute, together with the
 * owner itself.
 */
package app.jobs.flow

import app.common.execute
import kotlinx.coroutines.CoroutineScope

class LaunchClearCollector(
    private val owner: JobPostListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        execute(owner, block = ClearListLambda(owner))
    }
}
