package app.screens

import app.common.CommonUtils
import app.jobs.JobDeepLinkParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun JobPostDetailsViewModel.launchLoadJobDetails(args: JobDeepLinkParams) {
    // Loading runs inside runSafely, with this view model passed as its context.
    CommonUtils.runSafely(this) {
        loadJobDetails(args)
    }
}

/** Loads the job of [args] into the view model, as launched when its screen shows. */
class LaunchLoadJobDetails(
    private val viewModel: JobPostDetailsViewModel,
    private val args: JobDeepLinkParams,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.launchLoadJobDetails(args)
}
