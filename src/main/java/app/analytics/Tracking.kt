package app.analytics

import app.analytics.events.AnalyticsLogger
import app.common.CandidateViewModel
import kotlinx.coroutines.CoroutineScope
import tracking.trackScreenView as track

/** Reports that this flow's screen was shown (FlowVisited) in [scope]. */
fun CandidateViewModel.trackScreenView(tracker: AnalyticsLogger, scope: CoroutineScope) = track(tracker, scope)
