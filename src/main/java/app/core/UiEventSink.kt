package app.core

import app.common.CandidateViewModel

/** What a screen's flow hears from the work it runs: loading, errors, messages, being active. */
interface UiEventSink : CandidateViewModel {
    fun showMessage(message: String)

    fun onActiveChanged(isActive: Boolean)
}
