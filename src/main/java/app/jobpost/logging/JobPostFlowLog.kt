package app.jobpost.logging

import co.touchlab.kermit.Logger

/** The job post flow's logger. */
object JobPostFlowLog {
    @JvmField
    val logger: Logger = Logger.withTag("JobPostCreationFlowV2")
}
