package app.flow

import app.common.CandidateViewModel

/** The screen statuses a flow's state starts from (app.common.ScreenState). */
object ScreenStatus {
    @JvmField
    val Default: app.common.ScreenState = app.common.ScreenState.Default
}

/** A screen's flow: hears the loading, errors and messages of the work it runs. */
interface ScreenFlow : CandidateViewModel {
    val flowName: String

    fun onError(errorMessage: String)

    fun onLoading(isLoading: Boolean)

    fun onMessage(message: String)

    override fun setLoading(isLoading: Boolean) = onLoading(isLoading)

    override fun showError(errorMessage: String) = onError(errorMessage)

    override fun flowName(): String = flowName
}

/** Runs [block] with the flow's loading shown and its failure reported to the flow. */
suspend fun ScreenFlow.runSafely(block: suspend () -> Unit) = app.common.runSafely(this, block)
