package app.screens

import app.common.CandidateViewModel

/**
 * What a screen's flow hears from the work it runs (runSafely): loading, errors, messages, and its
 * screen becoming visible. The job list names these indicate*, the job details show and set.
 */
interface UiEventSink : CandidateViewModel {
    fun getFlowName(): String = this::class.simpleName.orEmpty()

    fun onVisibilityChanged(visible: Boolean) {}

    fun onVisible(isVisible: Boolean) = onVisibilityChanged(isVisible)

    fun indicateLoading(loading: Boolean) {}

    fun indicateError(errorMessage: String) {}

    fun indicateSuccess(s: String) {}

    fun showMessage(message: String) = indicateSuccess(message)

    override fun setLoading(isLoading: Boolean) = indicateLoading(isLoading)

    override fun showError(errorMessage: String) = indicateError(errorMessage)

    override fun flowName(): String = getFlowName()
}
