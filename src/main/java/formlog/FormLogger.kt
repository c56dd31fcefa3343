package formlog

import app.analytics.events.AnalyticsLogger
import app.analytics.tracking.trackEvent
import app.common.CandidateViewModel
import kotlinx.coroutines.CoroutineScope

/** A form flow's analytics events. */
object FormLogger {
    /** Tracks [event] of the flow (FlowStateChanged with its name). */
    @JvmStatic
    fun logFormState(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope, event: String) =
        trackEvent(flow, tracker, scope, event)
}
