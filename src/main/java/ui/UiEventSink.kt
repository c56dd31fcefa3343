package ui

import app.common.CandidateViewModel

/**
 * What a flow's screen reports to it besides loading and errors: a message to show and whether
 * the screen is the active one.
 */
interface UiEventSink : CandidateViewModel {
    fun showMessage(message: String?)

    fun onActiveChanged(active: Boolean)
}
