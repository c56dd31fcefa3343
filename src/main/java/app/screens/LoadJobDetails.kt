package app.screens

import app.jobs.JobDeepLinkParams

/**
 * Loads job, creator, categories and action in sequence, then replaces the screen state.
 */
internal suspend fun JobPostDetailsViewModel.loadJobDetails(args: JobDeepLinkParams) {
    val fullJob = jobService.getFullJob(args.jobId)
    // Needs the job's creator id, so it runs after the job fetch.
    val user = userService.getBasicUser(fullJob.createdById)
    val categories = applicationService.getCategories()


    val action = jobService.getJobAction(fullJob.id)

    // The previous state keeps what the job does not set (screen state, message).
    updateState { oldState ->
        oldState.withDetails(
            job = fullJob,
            categories = categories,
            poster = user,
            action = action
        )
    }
}
