package lifecycle

import app.analytics.events.AnalyticsLogger
import app.analytics.events.TrackFlowVisited
import app.common.CandidateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Binds an active flow to its screen host: the visit is reported to analytics.
 */
object FlowBinding {
    @JvmStatic
    fun bind(flow: CandidateViewModel, host: AnalyticsLogger, scope: CoroutineScope) {
        scope.launch { TrackFlowVisited(host, flow)() }
    }
}
