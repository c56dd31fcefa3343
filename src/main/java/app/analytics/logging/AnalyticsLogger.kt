package app.analytics.logging

import app.analytics.events.AnalyticsListener
import logging.Logger
import logging.forClass
import tracking.AnalyticsEvent

/**
 * The app's own analytics sink: the listener the Application gives the AnalyticsTracker. While
 * enabled it writes each event to the app's log.
 */
class AnalyticsLogger : AnalyticsListener {
    var isEnabled: Boolean = false

    override val enabled: Boolean
        get() = isEnabled

    override fun logEvent(event: AnalyticsEvent) {
        if (isEnabled) {
            LOG.i { "Analytics: $event" }
        }
    }

    companion object {
        val LOG = Logger.forClass(AnalyticsLogger::class)
    }
}
