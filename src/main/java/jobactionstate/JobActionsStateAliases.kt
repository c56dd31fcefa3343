package jobactionstate

/** The applicants list's state, with the job they applied to. */
typealias JobActionsState = candidate.CandidateListState
