package app.destinations

/** Where the job post wizard goes once the job is published: my job posts. */
typealias CompletionDestination = app.flow.posted_jobs.navigation.PostedJobsDestination
