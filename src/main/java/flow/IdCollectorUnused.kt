package flow

import app.jobs.flow.JobPostListViewModel
import app.jobs.flow.LaunchRefreshCollector
import kotlinx.coroutines.CoroutineScope

/** The jobs list's start-up load as a launch block; the second argument is not read. */
class IdCollectorUnused(private val owner: JobPostListViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LaunchRefreshCollector(owner)(scope)
}
