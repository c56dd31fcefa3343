package statusargs

/** The job a job's details screen shows (its route's parameters). */
typealias JobStatusArgs = app.jobs.JobDeepLinkParams
