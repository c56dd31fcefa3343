package tracking

import app.analytics.events.AnalyticsLogger
import app.analytics.events.TrackFlowStateChanged
import app.analytics.events.TrackFlowVisited
import app.common.CandidateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Reports a user action of this flow (FlowStateChanged with the action's name) in [scope]. */
fun CandidateViewModel.trackAction(tracker: AnalyticsLogger, scope: CoroutineScope, action: String) {
    scope.launch { TrackFlowStateChanged(tracker, this@trackAction, mapOf("action" to action))() }
}

/** Reports that this flow's screen was shown (FlowVisited) in [scope]. */
fun CandidateViewModel.trackScreenView(tracker: AnalyticsLogger, scope: CoroutineScope) {
    scope.launch { TrackFlowVisited(tracker, this@trackScreenView)() }
}
