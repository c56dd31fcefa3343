package jobactions

/** The applicants of a job post, whose state shows the job above them. */
typealias JobActionsViewModel = app.applicants.ApplicantsListFlow
