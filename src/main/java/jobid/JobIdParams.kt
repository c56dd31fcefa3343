package jobid

/** The applicants route's parameter: the job whose applicants are shown. */
data class JobIdParams(val jobId: String)

/** The applicants route's arguments as read from the back stack entry. */
data class JobIdArgs(val params: JobIdParams)
