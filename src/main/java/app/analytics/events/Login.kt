/*
 * Event carrying the id of the user whose data was fetched.
 */
package app.analytics.events

import tracking.AnalyticsEvent

data class Login(
    val userId: String,
) : AnalyticsEvent()
