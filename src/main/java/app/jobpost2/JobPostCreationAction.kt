package app.jobpost2

/** Opens the job post wizard with its initial state. */
typealias JobPostCreationAction = app.flow.job_post_creation_v2.navigation.JobPostCreationV2Destination
