package app.jobdetails

/** Opens a job's details for a [JobDetailsState]. */
typealias JobDetailsAction = app.flow.job_post_details.navigation.JobPostDetailsDestination

/** The job details screen's parameters: the job's id. */
typealias JobDetailsState = app.jobs.JobDeepLinkParams
