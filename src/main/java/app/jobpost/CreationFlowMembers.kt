package app.jobpost

import co.touchlab.kermit.Logger

/** The flow's logger. */
val CreationFlow.logger: Logger
    get() = if (kind == 0) app.jobpost.logging.JobPostFlowLog.logger else app.profile.logging.ProfileFlowLog.logger
