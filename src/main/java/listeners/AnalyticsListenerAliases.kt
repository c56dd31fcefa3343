package listeners

/** The default analytics listener is the app's logging sink. */
typealias DefaultAnalyticsListener = app.analytics.logging.AnalyticsLogger
