package app.jobpost

import co.touchlab.kermit.Logger

/** The flow's logger. */
val CreationFlow.logger: Logger
    get() = if (kind == 0) app.jobpost.logging.JobPostFlowLog.logger else app.profile.logging.ProfileFlowLog.logger

/** Runs an image upload as runSafely runs any of the flow's work. */
internal suspend fun CreationFlow.runSafely(block: AddImageContinuation) = app.common.runSafely(this) { block.run() }
