/*
 * Coroutine-scope entry point that loads one page of applicants for a job by handing a
 * LoadApplicantsPageBlock to runSafely along with the view model.
 */
package app.applicants

import coroutine.CoroutineScope
import app.common.runSafely

class LoadApplicantsBlock(
    val viewModel: ApplicantsListFlow,
    val jobId: String,
    val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runSafely(
            viewModel,
            LoadApplicantsPageBlock(
                viewModel,
                jobId,
                page
            )
        )
    }
}
