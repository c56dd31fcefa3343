package servicerequest

import app.jobpost.state.JobPostCreationStateV2

/** The job post form's duration, picked (kind 0), and no error. */
class DurationStateUpdate(private val duration: Int, private val kind: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any =
        (state as JobPostCreationStateV2).copy(duration = duration, durationError = null)
}
