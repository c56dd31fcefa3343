package app.analytics

/** What the creation flows track through. */
typealias Analytics = app.analytics.events.AnalyticsLogger
