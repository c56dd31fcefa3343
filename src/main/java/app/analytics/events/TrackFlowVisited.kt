/*
 * Records a FlowVisited event for a view model, logging it and passing it to the tracker's
 * listener when one is set.
 */
package app.analytics.events

import app.common.CandidateViewModel

class TrackFlowVisited(
    private val tracker: AnalyticsLogger,
    private val flow: CandidateViewModel,
) {
    suspend operator fun invoke() {
        (tracker as AnalyticsTracker).apply {
            listener?.let {
                val event =
                    FlowVisited(
                        flow.flowName(),
                        flow::class.simpleName ?: "Unknown",
                    )
                logEvent(event)
                it.logEvent(event)
            }
        }
    }
}
