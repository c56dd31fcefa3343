package app.jobpost.state

/** The job post wizard's steps, in order: the same steps as [JobPostVariant]. */
typealias CreationStep = JobPostVariant
