package app.job

/** A job's details destination: the job's id. */
data class JobArgs(val jobId: String)

/** The route to it, carrying its arguments. */
data class JobRoute(val args: JobArgs)
