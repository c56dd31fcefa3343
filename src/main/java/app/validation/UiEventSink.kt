package app.validation

import app.common.CandidateViewModel

/** What a screen's flow hears from the work it runs: loading, errors, messages, visibility. */
interface UiEventSink : CandidateViewModel {
    fun getFlowName(): String = this::class.simpleName.orEmpty()

    fun onError(errorMessage: String)

    fun onLoading(isLoading: Boolean) {}

    fun onMessage(message: String)

    fun onVisibilityChanged(isVisible: Boolean)

    override fun setLoading(isLoading: Boolean) = onLoading(isLoading)

    override fun showError(errorMessage: String) = onError(errorMessage)

    override fun flowName(): String = getFlowName()
}
