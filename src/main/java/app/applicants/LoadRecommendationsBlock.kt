/*
 * Coroutine-scope entry point that loads recommended candidates for a job by running a
 * CandidateLoader through runSafely with the view model.
 */
package app.applicants

import coroutine.CoroutineScope
import app.common.runSafely

class LoadRecommendationsBlock(
    val viewModel: ApplicantsListFlow,
    val jobId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runSafely(
            viewModel,
            CandidateLoader(
                viewModel,
                jobId
            )
        )
    }
}
