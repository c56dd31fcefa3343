/*
 * Fetches user data from the API and turns it into a Login event. Each event, here or from the
 * Track classes, is debug-logged and then passed to the attached listener. With no listener set,
 * nothing is logged or sent.
 */
package app.analytics.events

import app.chat.ApiService
import listeners.DefaultAnalyticsListener
import logging.Logger
import logging.forClass
import tracking.AnalyticsEvent

internal class AnalyticsTracker(
    private val api: ApiService,
) : AnalyticsLogger {
    var listener: AnalyticsListener? = null

    fun logEvent(event: AnalyticsEvent) {
        // Both the debug line and the enabled check need a listener, so a null listener silences
        // all logging.
        listener?.let {
            if (it.enabled) {
                DefaultAnalyticsListener.LOG.d { "AnalyticsEvent: $event" }
            }
        }
    }

    suspend fun fetchUserData() {
        try {
            val userData = api.getUserData()
            listener?.let {
                val event = Login(userData.userId)
                logEvent(event)
                it.logEvent(event)
            }
        } catch (e: Exception) {
            LOG.e { "Failed to get user data for analytics" }
        }
    }

    private companion object {
        private val LOG = Logger.forClass(AnalyticsTracker::class)
    }
}
