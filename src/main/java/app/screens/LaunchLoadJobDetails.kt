package app.screens

import app.common.CommonUtils
import app.jobs.JobDeepLinkParams

internal suspend fun JobPostDetailsViewModel.launchLoadJobDetails(args: JobDeepLinkParams) {
    // Loading runs inside runSafely, with this view model passed as its context.
    CommonUtils.runSafely(this) {
        loadJobDetails(args)
    }
}
