/*
 * Event for a flow state change, with its names and extra parameters.
 */
package app.analytics.events

import tracking.AnalyticsEvent

data class FlowStateChanged(
    val flowName: String,
    val eventName: String,
    val params: Map<String, Any?>,
) : AnalyticsEvent()
