package app.candidate

/** A candidate's destination: the candidate's id. */
data class CandidateArgs(val candidateId: String)

/** The route to it, carrying its arguments. */
data class CandidateRoute(val args: CandidateArgs)
