package app.analytics

import app.analytics.events.AnalyticsLogger
import app.analytics.events.TrackFlowStateChanged
import app.common.CandidateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tracking.trackAction as track
import tracking.trackScreenView as trackShown

/** Reports a user action of this flow (FlowStateChanged with the action's name) in [scope]. */
fun CandidateViewModel.trackAction(tracker: AnalyticsLogger, scope: CoroutineScope, action: String) = track(tracker, scope, action)

/** Reports that this flow's screen was loaded (FlowVisited) in [scope]. */
fun CandidateViewModel.trackScreenLoad(tracker: AnalyticsLogger, scope: CoroutineScope) = trackShown(tracker, scope)

/** Reports the view the flow switched to (FlowStateChanged with the variant's name) in [scope]. */
fun CandidateViewModel.trackVariant(tracker: AnalyticsLogger, scope: CoroutineScope, variant: String) {
    scope.launch { TrackFlowStateChanged(tracker, this@trackVariant, mapOf("variant" to variant))() }
}
