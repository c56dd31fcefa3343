package app.screens

import app.common.CommonUtils
import app.jobs.JobDeepLinkParams
import app.navigation.dispatchAndNotify
import app.ui.toggle.ToggleStore

internal suspend fun JobPostDetailsViewModel.checkProfileAndLoad() {
    val userData = userService.getUserData()
    // With an incomplete profile, the user is sent to the profile and nothing is deleted or
    // loaded.
    if (!userData.profileCompleted) {
        dispatchAndNotify(getProfile(), ToggleStore())
        return
    }
    val current = publicState.value
    val jobId    = current.jobId
    jobService.deleteJob(jobId)
    val deepLinkParams = JobDeepLinkParams(jobId = jobId)
    CommonUtils.runSafely(this) {
        loadJobDetails(deepLinkParams)
    }
}
