package app.jobpost2

/** Opens the job post wizard with its initial state. */
typealias JobPostCreationAction = app.flow.job_post_creation_v2.navigation.JobPostCreationV2Destination

/** Opens the job post wizard with its initial state (home's offer section). */
typealias JobPostAction = app.flow.job_post_creation_v2.navigation.JobPostCreationV2Destination
