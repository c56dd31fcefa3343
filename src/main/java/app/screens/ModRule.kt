package app.screens

import ai.ixrerio.navigation.AppState
import app.chat.ApiClient
import app.chat.ApiService
import app.chat.JobApiClient
import app.jobs.JobDeepLinkParams
import app.share.ShareHandler
import app.share.ShareLinkBuilder
import kotlinx.coroutines.CoroutineScope
import state.ChatRoomStateSource

/**
 * The job details flow as Koin gives it, with what its header actions use (ShareActionRunner):
 * the navigator for back, and the link builder and share handler for sharing the job.
 */
class ModRule(
    scope: CoroutineScope,
    applicationService: ApiClient,
    jobService: JobApiClient,
    userService: ApiService,
) : JobPostDetailsViewModel(scope, applicationService, jobService, userService) {
    val shareLinkBuilder: Lazy<ShareLinkBuilder> = lazy { ShareLinkBuilder() }

    val shareHandler: Lazy<ShareHandler> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getBinding().get() }

    /** The job shown: the route's parameters, else the loaded job's id. */
    val initialState: ChatRoomStateSource
        get() = pendingArgs ?: JobDeepLinkParams(publicState.value.jobId)

    fun navigator(): AppState = getProfile()
}
