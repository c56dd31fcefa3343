package app.analytics

import app.analytics.events.AnalyticsLogger
import app.common.CandidateViewModel
import app.ui.images.UiUtils
import kotlinx.coroutines.CoroutineScope

/** Reports a user action of a flow (UiUtils.trackAction) under the name the callers use. */
object EventLogger {
    fun logEvent(flow: CandidateViewModel, tracker: AnalyticsLogger, scope: CoroutineScope, action: String) =
        UiUtils.trackAction(flow, tracker, scope, action)
}
