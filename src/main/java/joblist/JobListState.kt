package joblist

/** The jobs list's state. */
typealias JobListState = JobPostListState
