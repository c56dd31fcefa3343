package app.screens

import app.common.CommonUtils
import app.jobs.JobDeepLinkParams
import app.navigation.dispatchAndNotify
import app.flow.profile_creation.navigation.ProfileCreationDestination

internal suspend fun JobPostDetailsViewModel.checkProfileAndLoad() {
    val userData = userService.getUserData()
    // With an incomplete profile, the user is sent to the profile and nothing is applied for
    // or loaded.
    if (!userData.profileCompleted) {
        dispatchAndNotify(getProfile(), ProfileCreationDestination())
        return
    }
    val current = publicState.value
    val jobId    = current.jobId
    jobService.applyToJob(jobId)
    val deepLinkParams = JobDeepLinkParams(jobId = jobId)
    CommonUtils.runSafely(this) {
        loadJobDetails(deepLinkParams)
    }
}
