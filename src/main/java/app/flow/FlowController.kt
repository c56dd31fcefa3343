package app.flow

import app.common.CandidateViewModel

/** What a creation flow hears from the work it runs: loading, busy, errors and messages. */
interface FlowController : CandidateViewModel {
    fun showMessage(message: String?)

    fun setBusy(busy: Boolean)

    fun getFlowName(): String

    override fun flowName(): String = getFlowName()
}
