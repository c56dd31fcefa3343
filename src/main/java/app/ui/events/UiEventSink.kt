package app.ui.events

import app.common.CandidateViewModel

/** What a screen's flow hears from the work it runs: loading, errors, messages, visibility. */
interface UiEventSink : CandidateViewModel {
    fun onError(errorMessage: String)

    fun showMessage(message: String)

    fun onScreenVisible(isVisible: Boolean)

    override fun showError(errorMessage: String) = onError(errorMessage)
}
