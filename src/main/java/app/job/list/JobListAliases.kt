package app.job.list

// My job posts list state under the name the shared reducers use.

typealias JobListState = app.jobs.list.JobListState
