package app.analytics.events

import tracking.AnalyticsEvent

/**
 * Where AnalyticsTracker forwards its events (its listener).
 */
interface AnalyticsListener {
    val enabled: Boolean

    fun logEvent(event: AnalyticsEvent)
}
