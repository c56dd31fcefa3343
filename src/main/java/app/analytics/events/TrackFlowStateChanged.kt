/*
 * Builds a FlowStateChanged event from the view model's flow name and the given params. It then
 * logs the event and forwards it through the tracker's listener.
 */
package app.analytics.events

import app.common.CandidateViewModel

class TrackFlowStateChanged(
    private val tracker: AnalyticsLogger,
    private val flow: CandidateViewModel,
    private val params: Map<String, Any?>,
) {
    suspend operator fun invoke() {
        val flowName = flow.flowName()
        // The flow name "Signup" gives the event name "Signup_StateChanged".
        val eventName = "${flow.flowName()}_StateChanged"
        // Adding "flow_name" replaces any value already stored under that key in params.
        val paramsWithFlowName = params + ("flow_name" to flow.flowName())

        (tracker as AnalyticsTracker).apply {
            listener?.let {
                val event = FlowStateChanged(flowName, eventName, paramsWithFlowName)
                logEvent(event)
                it.logEvent(event)
            }
        }
    }
}
