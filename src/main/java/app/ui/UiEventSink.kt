package app.ui

import app.common.CandidateViewModel

/** What the location picker's flow hears: loading, errors, the best-location error, the permission answer. */
interface UiEventSink : CandidateViewModel {
    fun getFlowName(): String = this::class.simpleName.orEmpty()

    fun setBestLocationError(error: String?)

    fun onPermissionResult(isGranted: Boolean)

    override fun flowName(): String = getFlowName()
}
