package ui

import app.common.CandidateViewModel

/** What the login and menu flows hear from the work they run: loading, errors, messages, being active. */
interface UiEventSink : CandidateViewModel {
    fun showMessage(message: String?)

    fun onActiveChanged(active: Boolean)
}
