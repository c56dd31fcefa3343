/*
 * Launches a RefreshApplicantsBlock for jobId in the flow's scope rather than the given one, then
 * returns at once.
 */
package app.ui4

import app.applicants.RefreshApplicantsBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchJobCoroutine(
    private val owner: LambdaHolder,
    private val jobId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = owner.flow
        flow.scope.launch(block = RefreshApplicantsBlock(flow = flow, jobId = jobId))
    }
}
