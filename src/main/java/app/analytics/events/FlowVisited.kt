/*
 * Event recorded when a flow is visited, with its name and class name.
 */
package app.analytics.events

import tracking.AnalyticsEvent

data class FlowVisited(
    val flowName: String,
    val flowClass: String,
) : AnalyticsEvent()
