package app.events

import app.common.CandidateViewModel

/** What a screen's flow hears from the work it runs: loading, submitting, errors, messages, visibility. */
interface UiEventSink : CandidateViewModel {
    val flowName: String get() = this::class.simpleName.orEmpty()

    fun showMessage(message: String?)

    fun setSubmitting(isSubmission: Boolean) = setLoading(isSubmission)

    fun onVisibilityChanged(isVisible: Boolean) {}

    override fun flowName(): String = flowName
}
