/*
 * Reloads from the start: refreshes the cached towns and categories, then fetches applicant page
 * 1.
 */
package app.applicants

import coroutine.CoroutineScope
import app.common.runSafely

class RefreshApplicantsBlock(
    val viewModel: ApplicantsListFlow,
    val jobId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runSafely(
            viewModel,
            LoadListsBlock(viewModel)
        )
        // Runs after LoadListsBlock, so candidate mapping sees the fresh towns and categories.
        runSafely(
            viewModel,
            LoadApplicantsPageBlock(
                viewModel,
                jobId,
                1
            )
        )
    }
}
