package app.job.details

// A job's details state under the name the shared reducers use.

typealias JobDetailsState = app.jobs.JobDetailsState
