package jobs

/** The jobs list's view model. */
typealias JobsViewModel = app.jobs.flow.JobPostListViewModel
