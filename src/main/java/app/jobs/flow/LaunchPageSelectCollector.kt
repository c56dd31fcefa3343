/*
 * Coroutine-scope callable that hands a PageSelectLambda for the captured page index to execute,
 * together with the owner.
 */
package app.jobs.flow

import app.common.execute
import kotlinx.coroutines.CoroutineScope

class LaunchPageSelectCollector(
    private val owner: JobPostListViewModel,
    private val pageIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        execute(owner, block = PageSelectLambda(owner, pageIndex))
    }
}
