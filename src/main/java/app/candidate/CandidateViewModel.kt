package app.candidate

/** The job post wizard's step as its state names it: the step enum of app.jobpost.state. */
typealias CandidateViewModel = app.jobpost.state.JobPostVariant
