package app.ui

import app.common.CandidateViewModel
import app.di.Injector

/** What the location picker's flow hears: loading, errors, the best-location error, the permission answer. */
interface UiEventSink : CandidateViewModel {
    fun getFlowName(): String = this::class.simpleName.orEmpty()

    fun setBestLocationError(error: String?)

    fun onPermissionResult(isGranted: Boolean)

    /** Where the flow gets its collaborators (the tracker, the navigator). */
    fun getInjector(): Injector

    override fun flowName(): String = getFlowName()
}
