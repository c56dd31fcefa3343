package app.applicants

/** The job details state and its poster under the names the screen mapper imports. */
typealias JobDetailsState = app.jobs.JobDetailsState
typealias JobPoster = app.jobs.JobPoster
