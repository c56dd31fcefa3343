package app.tracking

/** The analytics tracker the flows report to (bound in Koin as AnalyticsLogger). */
typealias Tracker = app.analytics.events.AnalyticsLogger
