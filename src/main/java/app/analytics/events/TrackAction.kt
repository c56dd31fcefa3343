package app.analytics.events

import app.common.CandidateViewModel
import kotlinx.coroutines.CoroutineScope
import tracking.trackAction as track

/** A user action of the flow (FlowStateChanged with its name), with the flow passed first. */
fun trackAction(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope, action: String) =
    flow.track(tracker, scope, action)
