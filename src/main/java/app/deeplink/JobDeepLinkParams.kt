package app.deeplink

/** A job's details parameters (app.jobs.JobDeepLinkParams) under the name this package uses. */
typealias JobDeepLinkParams = app.jobs.JobDeepLinkParams

/** Opens a job's details for its [JobDeepLinkParams]. */
typealias JobDeepLinkAction = app.flow.job_post_details.navigation.JobPostDetailsDestination
