package app.analytics.events

import app.common.CandidateViewModel
import kotlinx.coroutines.CoroutineScope
import tracking.trackScreenView

/** Reports that the flow's screen was shown (FlowVisited) to the tracker, in [scope]. */
fun attachEventSink(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope) =
    flow.trackScreenView(tracker, scope)
