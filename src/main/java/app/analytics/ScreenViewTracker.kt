package app.analytics

import app.analytics.events.AnalyticsLogger
import app.common.CandidateViewModel
import kotlinx.coroutines.CoroutineScope
import tracking.trackScreenView as track

/** Reports that a flow's screen was shown (FlowVisited). */
object ScreenViewTracker {
    @JvmStatic
    fun trackScreenView(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope) = flow.track(tracker, scope)
}
