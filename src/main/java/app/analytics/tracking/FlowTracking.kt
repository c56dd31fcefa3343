package app.analytics.tracking

import app.analytics.events.AnalyticsLogger
import app.common.CandidateViewModel
import kotlinx.coroutines.CoroutineScope
import tracking.trackAction as track
import tracking.trackScreenView as trackShown

// The flows' analytics calls with the flow passed first.

/** The flow's screen was shown (FlowVisited). */
fun trackScreenView(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope) = flow.trackShown(tracker, scope)

/** A user action or event of the flow (FlowStateChanged with its name). */
fun trackEvent(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope, event: String) =
    flow.track(tracker, scope, event)

/** The flow started (shown). */
fun trackStarted(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope) = flow.trackShown(tracker, scope)

/** The flow's variant was chosen. */
fun trackVariant(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope, variant: String) =
    flow.track(tracker, scope, "Variant: $variant")
